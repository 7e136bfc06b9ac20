/*
 * Shows a popup for one trial instance, with a small title image, a caller-supplied text line and
 * a list of every reward the instance can drop. setParams must run before init, because initWindow
 * reads the instance model and the text stored there. initWindow builds the layout through a
 * CocoStudioUIEditor, then fills the title table, the label and the ListView by looking up actors
 * by their numeric tags. Rewards are collected by walking each dungeon, then its checkpoints, then
 * their drops, and each reward is drawn by a RewardCell that opens a reward tip when clicked.
 */
package com.evdarix.wargame.new_ui.trialBattle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.TrialInstanceModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo.SingleRewardInfo;
import com.evdarix.wargame.new_ui.module.TrialBattleClosedTipModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import java.util.Iterator;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class TrialBattleClosedTipCtl extends UICtlAdapter {

	/**
	 * Set from param[0] in setParams and read by setTitle and setRewardList during init, so it has
	 * to be set before init runs.
	 */
	private TrialInstanceModel trialInstanceModel;
	/**
	 * Set from param[1]; shown unchanged in the label tagged 512.
	 */
	private String openLimitStr;
	private Window window;
	private Group group;
	/**
	 * Created in initWindow and used by every later setup step to find actors by tag; dispose
	 * releases it with no null check, so dispose expects init to have run.
	 */
	private CocoStudioUIEditor editor;
	
	
	/**
	 * Builds the file name from the prefix and the asset name, e.g. name "x" with big false loads
	 * data/trial_battle/small_x.png; the texture is registered with TextureManager under the
	 * TrialBattleClosedTipModule class name.
	 */
	private Drawable getTitleDrawable(String name,boolean big){
		String nameSmall = "small_"+name+".png";
		String nameBig = "big_"+name+".png";
		
		String file = nameSmall;
		if(big){
			file = nameBig;
		}
		return new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(TrialBattleClosedTipModule.class.getName(), Gdx.files.internal("data/trial_battle/"+file))));
	}
	
	private void initWindow() {
		
		window = (Window)getActor("1");
		String modelUrl = "new_ui/trialBattle/trial_closed_tip.json";
		editor = new CocoStudioUIEditor(Gdx.files.internal(modelUrl), UIFactory.getAllAtlas(new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		
		// Centers the group in a 1280x768 area, e.g. a group 800 wide and 500 tall lands at (240,
		// 134).
		group.setPosition((1280 - group.getWidth()) / 2, (768 - group.getHeight()) / 2);
		
		Button btn = (Button)editor.findActorByTag(507);
		btn.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Closes the popup by the window name it is registered under, spelled exactly
				// "trialBattleClosedTIp".
				UIManager.getInstance().hideWindow("trialBattleClosedTIp");
			}
		});
		
		// These three run only after the editor and group exist, since each looks up its actor
		// through the editor.
		this.setTitle();
		this.setOpenLimitLabel();
		this.setRewardList();
	}
	
	private void setOpenLimitLabel(){
		
		
		Label label = (Label)editor.findActorByTag(512);
		
		label.setText(openLimitStr);
		
	}
	
	private void setRewardList(){
		
		
		ListView list = (ListView)editor.findActorByTag(509);
		SingleRewardInfo[] rewards = getTrialInstanceReward(trialInstanceModel);
		// The RewardCell passed here serves as the prototype; each 104x104 cell is produced from
		// it through cloneCell.
		list.setItems(rewards, new RewardCell(), 104, 104);
		list.layoutCell(true, 1,1);
		list.setToggle(false);
		
	}
	
	/**
	 * Fills one list cell with a reward's icon; the count label is hidden, and the click target
	 * depends on the reward's quality.
	 */
	private class RewardCell extends CellWrapper{
		
		SingleRewardInfo item;
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		
		@Override
		public void setData(Object data) {
			//设置资料
			
			if(data != null){
				item = (SingleRewardInfo)data;
				// Tag 165 is the icon image inside the cell layout loaded by cloneCell; a missing
				// drawable is only logged, and the cell keeps its layout's image.
				Image img = (Image)getEditor().findActorByTag(165);
				//设置图片
				drawable = ((DrawableImplement)item.getModel()).getDrawable();
				if(drawable == null){
					WarLogger.error("ActivityOlineGiftCtl----------->", "未找到对应的在线时长奖励图片！");
					
				}else{
					img.setDrawable(drawable);
					
				}
				//隐藏数量
				Label temp = (Label)getEditor().findActorByTag(1307);
				temp.setVisible(false);
				
				String quality = item.getQuality();
				// Any quality other than "default" adds a border actor at (-14, -14) that carries
				// the click listener; "default" quality instead makes the icon itself touchable
				// and listens on it.
				if(!quality.equals("default")){
					//品质边框
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14, -14);
					getGroup().addActor(qa);
					qa.addListener( new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							TipsModel model = new TipsModel(TipsType.reward_view,MarkType.view,item);
							UIManager.getInstance().showTips(model);
						}
					});
				}else{
					//默认品质不显示边框
					img.setTouchable(Touchable.enabled);
					img.addListener( new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel model = new TipsModel(TipsType.reward_view,MarkType.view,item);
							UIManager.getInstance().showTips(model);
						}
					});
				}
			}
		}
		
		@Override
		public CellWrapper cloneCell() {
			
			// Each clone loads its own copy of the activity box cell layout with only the common
			// atlas, so every cell owns a separate editor.
			RewardCell cell = new RewardCell();
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			this.item = cell.item;
			return cell;
		}
		
		
		/**
		 * Removes the border actor and disposes the drawable and this cell's editor before the
		 * base dispose.
		 */
		@Override
		public void dispose() {
			if(qa != null)
				qa.remove();
			if(drawable != null)
				drawable.dispose();
			getEditor().dispose();
			super.dispose();
		}
		
	}
	
	private void setTitle(){
		Table table = (Table)editor.findActorByTag(510);
		// Passes big=false, so the title uses the small_ image variant.
		Image image = new Image(this.getTitleDrawable(this.trialInstanceModel.nameAsset,false));
		table.add(image);
	}
	
	public void dispose() {
		super.dispose();
		
		editor.dispose();
	}
	@Override
	public void init() {
		super.init();
		
		initWindow();
	}
	@Override
	public void setParams(Object... param) {
		// Expects param[0] to be a TrialInstanceModel and param[1] a String; any other type fails
		// the cast with ClassCastException.
		trialInstanceModel = (TrialInstanceModel)param[0];
		openLimitStr = (String)param[1];
		
		
		
	}
	
	
	/**
	 * Walks the model's dungeons in order, then each dungeon's checkpoints, then each checkpoint's
	 * drop ids, and keeps a reward only if its num is not 0 and no equal entry is already stored;
	 * contains with identity false compares with equals. For example, drops yielding A(num 5),
	 * B(num 0) and A again produce [A].
	 */
	public SingleRewardInfo[] getTrialInstanceReward(TrialInstanceModel model){
		com.badlogic.gdx.utils.Array<SingleRewardInfo> rewardArray = new com.badlogic.gdx.utils.Array<SingleRewardInfo>();
		for(int i = 0; i < model.dungeons.length; i++){
			DungeonModel dungeonModel = DungeonModel.byId(model.dungeons[i]);
			for(Integer id:dungeonModel.checkpoints){
				CheckpointModel checkpointModel = CheckpointModel.byId(id);
				for(Iterator<Integer> it = checkpointModel.drop.iterator(); it.hasNext();){
					int dropId = it.next();
					DropModel dropModel = DropModel.byId(dropId);
					SingleRewardInfo[] rewards = dropModel.getDropReward();
					for(int m = 0 ; m < rewards.length; m++){
						if(!rewardArray.contains(rewards[m], false)
								&& rewards[m].num != 0)
							rewardArray.add(rewards[m]);
					}
				}
			}
		}
		
		// Converts to a typed array for ListView.setItems; with no rewards the array is empty.
		SingleRewardInfo[] ress = rewardArray.toArray(SingleRewardInfo.class);
		return ress;
	}
	
	
}
