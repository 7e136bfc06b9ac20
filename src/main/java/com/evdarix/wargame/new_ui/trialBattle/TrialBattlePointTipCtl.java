/*
 * Shows the detail popup for one dungeon of a trial instance, with a close button, an enter
 * button, a required-level label and the rewards of the dungeon's first checkpoint. setParams
 * supplies the instance, the dungeon and the remaining attempt count, and init then builds
 * everything from the CocoStudio layout. The enter button refuses with a floating message when no
 * attempts remain; otherwise it stores the first checkpoint in UserVO.curCheckpoint and sends a
 * packet carrying the instance id, dungeon id and checkpoint id. The reward list uses a RewardCell
 * that opens a reward tip on click.
 */
package com.evdarix.wargame.new_ui.trialBattle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.TrialInstanceModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo.SingleRewardInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import java.util.Iterator;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class TrialBattlePointTipCtl extends UICtlAdapter {

	private Window window;
	private Group group;
	private CocoStudioUIEditor editor;
	private DungeonModel dungeonModel;
	private TrialInstanceModel instance;
	/**
	 * Passed in by the map window when its dungeon button was clicked; it is not recalculated
	 * while this popup stays open.
	 */
	private int surplusTimes;
	
	private void initWindow() {
		
		window = (Window)getActor("1");
		String modelUrl = "new_ui/trialBattle/trial_point_tip.json";
		editor = new CocoStudioUIEditor(Gdx.files.internal(modelUrl), UIFactory.getAllAtlas(new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		
		// Centers the group in the same 1280x768 area the other trial windows use.
		group.setPosition((1280 - group.getWidth()) / 2, (768 - group.getHeight()) / 2);
		
		Button btn = (Button)editor.findActorByTag(525);
		btn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("trialBattlePointTip");
			}
		});
		
		Button enterBtn = (Button)editor.findActorByTag(529);
		enterBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				//没有挑战次数
				if(surplusTimes <= 0){
					EffectManager.getInstance().floatTip("挑战次数不足", Color.RED);
					return;
				}
				
				UserCenter.getInstance().getHost();
				
				// The first checkpoint is written to the static UserVO.curCheckpoint before the
				// packet is sent.
				UserVO.curCheckpoint = CheckpointModel.byId(dungeonModel.checkpoints.get(0));
				// Sends the instance id, the dungeon id and the dungeon's first checkpoint id, in
				// that order.
				PacketManater.getInstance().getPacket(396290).toServer(instance.id,dungeonModel.id,dungeonModel.checkpoints.get(0));
			}
		});
		
		
		
		Label label = (Label)editor.findActorByTag(535);
		// The label is shown only when the host's level is below the checkpoint's level; for a
		// checkpoint needing level 20, a host at level 18 sees it and a host at level 20 does not.
		CheckpointModel cpModel = CheckpointModel.byId(dungeonModel.checkpoints.get(0));
		label.setText(cpModel.level + "级开放");
		if(UserCenter.getInstance().getHost().level >= cpModel.level){
			label.setVisible(false);
		}else{
			label.setVisible(true);
		}
		
		ListView list = (ListView)editor.findActorByTag(527);
		SingleRewardInfo[] rewards = getTrialPointReward(dungeonModel);
		// The RewardCell here serves as the prototype; each 104x104 cell is made from it through
		// cloneCell.
		list.setItems(rewards, new RewardCell(), 104, 104);
		list.layoutCell(true, 1,1);
		list.setToggle(false);
		
	}
	
	/**
	 * Same cell behavior as the closed-tip list: icon at tag 165, count label at tag 1307 hidden,
	 * and the click goes to a quality border or to the icon itself.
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
				// Non-default quality puts the listener on the border actor placed at (-14, -14);
				// "default" quality makes the icon touchable and listens on it instead.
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
			
			RewardCell cell = new RewardCell();
			// Each clone loads the activity box cell layout with the common atlas, giving every
			// cell its own editor, which that cell's dispose releases.
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			this.item = cell.item;
			return cell;
		}
		
		
		@Override
		public void dispose() {
			// Removes the border from its parent and disposes the drawable before this cell's
			// editor and the base.
			if(qa != null)
				qa.remove();
			if(drawable != null)
				drawable.dispose();
			getEditor().dispose();
			super.dispose();
		}
	}
	
	/**
	 * Disposes the editor created in initWindow, then the base.
	 */
	public void dispose() {
		// The null check and the reset let dispose run more than once, or before init, without
		// touching a missing editor.
		if(editor != null){
			editor.dispose();
			editor = null;
		}
		super.dispose();
	}
	@Override
	public void init() {
		super.init();
		
		initWindow();
	}
	@Override
	public void setParams(Object... param) {
		instance = (TrialInstanceModel)param[0];
		dungeonModel = (DungeonModel)param[1];
		// param[2] is unboxed from Integer, so a null there throws NullPointerException; a wrong
		// type at any index fails the cast.
		surplusTimes = (Integer)param[2];
	}
	
	/**
	 * Reads only the dungeon's first checkpoint and collects its drop rewards in drop order,
	 * skipping those with num 0 and any reward already present by equals. For example, drops
	 * yielding A, A and B(num 0) give [A].
	 */
	public SingleRewardInfo[] getTrialPointReward(DungeonModel model){
		com.badlogic.gdx.utils.Array<SingleRewardInfo> rewardArray = new com.badlogic.gdx.utils.Array<SingleRewardInfo>();
			
			CheckpointModel checkpointModel = CheckpointModel.byId(model.checkpoints.get(0));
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
		
		// Typed array for ListView.setItems; it is empty when no drop has a non-zero reward.
		SingleRewardInfo[] ress = rewardArray.toArray(SingleRewardInfo.class);
		return ress;
	}
	
}
