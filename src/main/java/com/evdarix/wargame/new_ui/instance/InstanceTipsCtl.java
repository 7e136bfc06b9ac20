/*
 * Builds the information popup for one dungeon: it loads a layout from a CocoStudio JSON file,
 * fills in the reward icons and the star row, and sets up one panel per difficulty with cash,
 * experience, a battle button and, where allowed, an auto-battle button. setParams must run before
 * init, because every init step reads instanceModel and dungeonModel. init then calls initUI,
 * initReward and initTip in that order. initReward needs the rewardMap slots that initUI fills.
 * initTip loads instanceAtlas before it calls the per-difficulty methods, which draw the guidance
 * arrow from that atlas.
 */
package com.evdarix.wargame.new_ui.instance;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.instance.AutoBattleCommand;
import com.evdarix.wargame.command.instance.InstanceBattleCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.NewUIFactory;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;

import info.u250.c2d.engine.Engine;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 关卡的信息,属性
 */
public class InstanceTipsCtl extends UICtlAdapter {
	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	/**
	 * Maps reward slot index 0 to 5 to the layout Image shown in that slot; initUI fills it.
	 */
	private HashMap<Integer, Image> rewardMap;
	private DungeonModel dungeonModel;
	private InstanceModel instanceModel;
	private UserInstanceLogic userInstanceLogic;
	private TextureAtlas instanceAtlas;
	private Image downArrow;
	/**
	 * Set from setParams; when true, the panel whose checkpoint id equals arrowCheckpointId gets a
	 * bouncing arrow over its battle button.
	 */
	private boolean isFromQuest;
	/**
	 * Feature switch state, read once in init; a later change of the switch does not affect an
	 * open popup.
	 */
	private boolean isOpen;
	//用于指引
	private Integer arrowCheckpointId;
	//奖励的品质边框
	Actor qa;
	
	
	/**
	 * Only the last quality border created by initReward is held in qa, so only that one is
	 * removed here before the editor is released.
	 */
	@Override
	public void dispose() {
		if(qa != null)
			qa.remove();
		mEditor.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		// The layout is built against both the instance and common atlases, so its regions can
		// come from either.
		mEditor = new CocoStudioUIEditor(
		Gdx.files.internal("new_ui/instance/instance_tips.json"),UIFactory.getAllAtlas(
		                new String[]{"allinone/instance.atlas",
		                             "allinone/common.atlas"}));
		
		group = mEditor.createGroup();

		window  = (Window)this.getActor("1");//画布
		// The following line centres the group on the point (640,384); for example, a 400 by 300
		// group lands at (440,234).
		window.addActor(group);
		//居中
		group.setPosition(640-group.getWidth()/2, 384-group.getHeight()/2);
		userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;
		
		isOpen  = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.guaji.getId());
	    // Order matters: initReward reads rewardMap from initUI, and initTip loads instanceAtlas
	    // before the panel methods use it.
	    initUI();
	    initReward();
	    initTip();
	}
	
	/**
	 * 简单的关卡信息
	 */
	public void initEasy(final Integer checkpointId) {
		// Shows the easy panel (tag 77) for the given checkpoint and wires its buttons; each call
		// adds new listeners, so calling it twice for one popup fires the battle command twice per
		// click.
		final CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
		mEditor.findActorByTag(77).setVisible(true);
		((Label)mEditor.findActorByTag(93)).setText(String.valueOf(checkpointModel.baseCash));//简单铜钱
		((Label)mEditor.findActorByTag(94)).setText(String.valueOf(checkpointModel.baseXp));//简单经验
		final Button button = (Button)mEditor.findActorByTag(97);
		if(isFromQuest){
			// When isFromQuest is true, arrowCheckpointId must be non-null, since it is unboxed
			// here.
			if(arrowCheckpointId.intValue() == checkpointId.intValue()) {
			downArrow = new Image(instanceAtlas.findRegion("down_arrow"));
				button.getParent().addActor(downArrow);
				// The arrow is centred above the button: with the button at x 100, width 80 and an
				// arrow 20 wide, the arrow sits at x 130, resting on the button's top edge.
				downArrow.setPosition(button.getX()+button.getWidth()/2 - downArrow.getWidth()/2, button.getY()+button.getHeight());
				downArrow.setOrigin(0.5f, 0);
				
				new RepeatAction();
				// The arrow bounces forever, moving 10 units down over 0.8 seconds and then back
				// up over 0.8 seconds.
				RepeatAction forever = Actions.forever(Actions.sequence(Actions.moveTo(downArrow.getX(),button.getY()+button.getHeight()-10, 0.8f),Actions.moveTo(downArrow.getX(),button.getY()+button.getHeight(), 0.8f)));
				downArrow.addAction(forever);
			}
		}
		
		button.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				(new InstanceBattleCommand(instanceModel,dungeonModel,checkpointModel)).run();
			}
		});

		// The auto-battle button (tag 96) appears only when the feature switch is on and the
		// player has already passed this checkpoint; otherwise it keeps its layout visibility.
		if(this.isOpen){
			if(userInstanceLogic.isPass(instanceModel.id, dungeonModel.id, checkpointId)){
				mEditor.findActorByTag(96).setVisible(true);
				mEditor.findActorByTag(96).addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						(new AutoBattleCommand(instanceModel,dungeonModel,checkpointModel)).run();
					}
				});
				
			}
		}
	}
	
	/**
	 * 困难的关卡信息
	 */
	public void initHard(final Integer checkpointId) {
		// Same flow as initEasy with the hard panel's tags (109 panel, 113 cash, 116 xp, 119
		// battle, 118 auto-battle); the arrow here is a local image, not stored in downArrow.
		final CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
		mEditor.findActorByTag(109).setVisible(true);
		((Label)mEditor.findActorByTag(113)).setText(String.valueOf(String.valueOf(checkpointModel.baseCash)));
		((Label)mEditor.findActorByTag(116)).setText(String.valueOf(String.valueOf(checkpointModel.baseXp)));
		Button button = (Button)mEditor.findActorByTag(119);
		if(isFromQuest){
			if(arrowCheckpointId.intValue() == checkpointId.intValue()) {
			Image image = new Image(instanceAtlas.findRegion("down_arrow"));
				button.getParent().addActor(image);
				image.setPosition(button.getX()+button.getWidth()/2 - image.getWidth()/2, button.getY()+button.getHeight());
				image.setOrigin(0.5f, 0);
				
				new RepeatAction();
				RepeatAction forever = Actions.forever(Actions.sequence(Actions.moveTo(image.getX(),button.getY()+button.getHeight()-10, 0.8f),Actions.moveTo(image.getX(),button.getY()+button.getHeight(), 0.8f)));
				image.addAction(forever);
			}
		}
	
		mEditor.findActorByTag(119).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				(new InstanceBattleCommand(instanceModel,dungeonModel,checkpointModel)).run();
			}
		});
		if(this.isOpen){
			if(userInstanceLogic.isPass(instanceModel.id, dungeonModel.id, checkpointId)){
				mEditor.findActorByTag(118).setVisible(true);
				mEditor.findActorByTag(118).addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						(new AutoBattleCommand(instanceModel,dungeonModel,checkpointModel)).run();
					}
				});
			}
		}
		
	}
	
	/**
	 * 普通的关卡信息
	 */
	public void initNormal(final Integer checkpointId) {
		// Same flow as initEasy with the normal panel's tags (98 panel, 102 cash, 105 xp, 108
		// battle, 107 auto-battle).
		final CheckpointModel checkpointModel = CheckpointModel.byId(checkpointId);
		mEditor.findActorByTag(98).setVisible(true);
		((Label)mEditor.findActorByTag(102)).setText(String.valueOf(checkpointModel.baseCash));//普通铜钱
		((Label)mEditor.findActorByTag(105)).setText(String.valueOf(checkpointModel.baseXp));//普通经验

		Button button = (Button)mEditor.findActorByTag(108);
		if(isFromQuest){
			if(arrowCheckpointId.intValue() == checkpointId.intValue()) {
				Image image = new Image(instanceAtlas.findRegion("down_arrow"));
				button.getParent().addActor(image);
				image.setPosition(button.getX()+button.getWidth()/2 - image.getWidth()/2, button.getY()+button.getHeight());
				image.setOrigin(0.5f, 0);
				new RepeatAction();
				RepeatAction forever = Actions.forever(Actions.sequence(Actions.moveTo(image.getX(),button.getY()+button.getHeight()-10, 0.8f),Actions.moveTo(image.getX(),button.getY()+button.getHeight(), 0.8f)));
				image.addAction(forever);
			}
		}
	
		mEditor.findActorByTag(108).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				(new InstanceBattleCommand(instanceModel,dungeonModel,checkpointModel)).run();
			}
		});
		if(this.isOpen){
			if(userInstanceLogic.isPass(instanceModel.id, dungeonModel.id, checkpointId)){
				mEditor.findActorByTag(107).setVisible(true);
				mEditor.findActorByTag(107).addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						(new AutoBattleCommand(instanceModel,dungeonModel,checkpointModel)).run();
					}
				});
				
			}
		}
		
	}	
	
	/**
	 * 初始化奖励
	 */
	public void initReward() {
		
		// Walks the six slots and fills only as many as there are drop entries; with four drops,
		// slots 4 and 5 keep their layout state.
		Array<RewardProInfo.SingleRewardInfo> dropRewardInfo = userInstanceLogic.getDropRewardInfo(dungeonModel.id);
		for(int i = 0; i < rewardMap.size() ; i++){
			if(i < dropRewardInfo.size){
				final  RewardProInfo.SingleRewardInfo info = dropRewardInfo.get(i);
				
				DrawableImplement model = (DrawableImplement)dropRewardInfo.get(i).getModel();
				rewardMap.get(i).setDrawable(model.getDrawable());
				rewardMap.get(i).setVisible(true);
				String quality = info.getQuality();
				// A non-default quality adds a border actor at (-14,-14) in the slot image's
				// parent, and that border takes the click; a default quality makes the image
				// itself touchable instead.
				if(!quality.equals("default")){
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14,-14);
					rewardMap.get(i).getParent().addActor(qa);
					
					qa.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							// Clicking opens the item tip for this reward's model; info is
							// captured per slot, so each slot shows its own item.
							TipsModel tipsModel = new TipsModel(TipsType.item, MarkType.item_view,info.getModel());
							UIManager.getInstance().showTips(tipsModel);				
						}
					});
				}else{
					rewardMap.get(i).setTouchable(Touchable.enabled);
					rewardMap.get(i).addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel tipsModel = new TipsModel(TipsType.item, MarkType.item_view,info.getModel());
							UIManager.getInstance().showTips(tipsModel);				
						}
					});
					
				}
			}
			
		}
		// While the dungeon is not yet passed, tag 76, the same actor as reward slot 5, is
		// overwritten with a fixed item icon, and tag 235 is shown with it.
		if(!userInstanceLogic.isDungeonPass(instanceModel.id, dungeonModel.id)){
			((Image)mEditor.findActorByTag(76)).setDrawable(NewUIFactory.getTextureRegionDrawable("data/icons/item/20113001.jpg"));
			mEditor.findActorByTag(76).setVisible(true);
			mEditor.findActorByTag(235).setVisible(true);
		}
	}
	
	/**
	 * 初始化名称、星级和各难度的关卡信息
	 */
	public void initTip() {
		((Label)mEditor.findActorByTag(81)).setText(dungeonModel.name);//名称
		((Label)mEditor.findActorByTag(81)).setAlignment(1);
		Table table = (Table)mEditor.findActorByTag(121);
		
		// Loaded here rather than in init, because the arrow code in initEasy, initNormal and
		// initHard needs it and runs right after.
		instanceAtlas = (TextureAtlas)Engine.getAssetManager().get("allinone/instance.atlas");
		
		int dungeonHasStarCount = userInstanceLogic.getDungeonHasStarCount(instanceModel.id, dungeonModel.id);
		
		// One star per checkpoint, lit for the first dungeonHasStarCount: with three checkpoints
		// and two stars, the row is light, light, dark.
		for(int i = 1;i <= dungeonModel.checkpoints.size();i++){
			Image image;
			if(i <= dungeonHasStarCount){
				image = new Image(instanceAtlas.findRegion("small_star_light"));
			}else{
				image = new Image(instanceAtlas.findRegion("small_star_dark"));
			}
			table.add(image);
			// The table takes the height of a star image; each pass sets it again, so the last
			// star's height is the one kept.
			table.setHeight(image.getHeight());
		}

		// One checkpoint fills only the easy panel and two fill easy and normal; any other count
		// takes the first three for easy, normal and hard.
		if(dungeonModel.checkpoints.size() == 1){
			
			initEasy(dungeonModel.checkpoints.get(0));

		}else if(dungeonModel.checkpoints.size() == 2){
			
			initEasy(dungeonModel.checkpoints.get(0));
			initNormal(dungeonModel.checkpoints.get(1));
			
			
		}else {
			
			initEasy(dungeonModel.checkpoints.get(0));
			initNormal(dungeonModel.checkpoints.get(1));
			initHard(dungeonModel.checkpoints.get(2));
			
		}
	}
	/**
	 * Binds the six reward slots to layout tags 66 to 76 in steps of two and wires the close
	 * button.
	 */
	public void initUI(){
		// The existing map is reused if present, and its keys 0 to 5 are simply overwritten.
		if(rewardMap == null)
			rewardMap = new HashMap<Integer, Image>();
		Image rewardImage0 = (Image)mEditor.findActorByTag(66);
		rewardMap.put(0, rewardImage0);
		
		Image rewardImage1 = (Image)mEditor.findActorByTag(68);
		rewardMap.put(1, rewardImage1);
		
		Image rewardImage2 = (Image)mEditor.findActorByTag(70);
		rewardMap.put(2, rewardImage2);
		
		Image rewardImage3 = (Image)mEditor.findActorByTag(72);
		rewardMap.put(3, rewardImage3);
		
		Image rewardImage4 = (Image)mEditor.findActorByTag(74);
		rewardMap.put(4, rewardImage4);
		
		Image rewardImage5 = (Image)mEditor.findActorByTag(76);
		rewardMap.put(5, rewardImage5);
		
		// Tag 122 closes the popup by hiding the window registered as "instance_tips".
		mEditor.findActorByTag(122).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("instance_tips");
			}
		});
	}
	/**
	 * Expects exactly InstanceModel, DungeonModel, the guidance checkpoint id and a Boolean quest
	 * flag, in that order; the flag is unboxed, so it must not be null.
	 */
	@Override
	public void setParams(Object... params) {
		instanceModel = (InstanceModel)params[0];
		dungeonModel = (DungeonModel)params[1];
		arrowCheckpointId = (Integer)params[2];
		isFromQuest = (Boolean)params[3];
		
	}
}
