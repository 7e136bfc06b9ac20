/*
 * Builds the tip window for one elite-instance dungeon from a CocoStudio layout and wires its
 * reward icons, close button and battle button. setParams must run before init, because the init
 * steps read dungeonModel. init then loads the layout, centres it and runs initUI, initTip and
 * initReward in that order: initUI fills rewardMap with the five reward slots, and initReward
 * later reads those slots. dispose removes the last quality border and releases the editor.
 */
package com.evdarix.wargame.new_ui.eliteinstance;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.eliteinstance.EliteInstanceBattleCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.UserEliteInstanceLogic;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.EliteInstanceModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.model.vo.type.RewardProInfo.SingleRewardInfo;
import com.evdarix.wargame.new_ui.module.EliteInstanceModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.ColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/** 描述:精英副本关卡提示窗口 */

public class EliteInstanceTipCtl extends UICtlAdapter {
	private HashMap<Integer, Image> rewardMap;
	private UserEliteInstanceLogic userEliteInstanceLogic;
	/**
	 * Holds the quality border most recently created by initReward; each new border overwrites it,
	 * and dispose removes the one it holds from its parent.
	 */
	Actor qa;

	private Window window;
	private CocoStudioUIEditor mEditor;
	private Group group;
	private EliteInstanceModel eliteInstanceModel;
	private DungeonModel dungeonModel;
	private Integer arrowCheckpointId;//箭头指引的关卡id

	@Override
	public void dispose(){
		if(qa!=null){
			qa.remove();
		}
		// Requires init to have run, since mEditor is only created there.
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init(){
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/elite/elite_instance_tips.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/instance.atlas","allinone/common.atlas"}));
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		// Places the group's centre at (640, 384); for example, a group 400 wide gets x = 640 -
		// 200 = 440.
		group.setPosition(640 - group.getWidth() / 2, 384 - group.getHeight() / 2);
		
		// Cached here, while initReward fetches the same logic object again through UserCenter.
		userEliteInstanceLogic=UserCenter.getInstance().getUserEliteInstanceVO().userEliteInstanceLogic;

		initUI();
		initTip();
		initReward();


	}
	public void initReward(){
		final Array<SingleRewardInfo> dropRewardInfo = UserCenter.getInstance().getUserEliteInstanceVO().userEliteInstanceLogic.getDropRewardInfo(dungeonModel.id);//可掉落的所有奖励
		Array<SingleRewardInfo> dropReward = new Array<RewardProInfo.SingleRewardInfo>();
		//去掉重复的奖励
		for (SingleRewardInfo singleRewardInfo : dropRewardInfo) {
			// With identity set to false, contains compares by equals, so drops A, B, A become A,
			// B.
			if (!dropReward.contains(singleRewardInfo, false)) {
				dropReward.add(singleRewardInfo);
			}
		}
		// Walks all five slots from initUI, but only the first dropReward.size slots are changed;
		// with two distinct rewards, slots 2 to 4 keep their layout state.
		for(int i=0;i<rewardMap.size();i++){
			if (i<dropReward.size) {
				final SingleRewardInfo singleRewardInfo = dropReward.get(i);
				rewardMap.get(i).setDrawable(dropReward.get(i).getDrawable());
				rewardMap.get(i).setVisible(true);
				String quality=singleRewardInfo.getQuality();
				// A non-"default" quality gets a border actor added beside the image, and the
				// border takes the click; otherwise the image itself is made touchable and takes
				// the click.
				if(!quality.equals("default")){
					qa=EffectManager.getInstance().qualityBordure(quality);
					// The offset is relative to the image's parent, the container the border is
					// added to.
					qa.setPosition(-14, -14);
					rewardMap.get(i).getParent().addActor(qa);
					qa.addListener(new SoundClickListener() {
						
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);							
							// Captures this slot's reward through the final local, so each
							// listener opens tips for its own item.
							TipsModel tipsModel = new TipsModel(TipsType.item, MarkType.item_view,singleRewardInfo.getModel());
				    		UIManager.getInstance().showTips(tipsModel);
						}
					});

				}else{
					rewardMap.get(i).setTouchable(Touchable.enabled);
					rewardMap.get(i).addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel tipsModel = new TipsModel(TipsType.item, MarkType.item_view,singleRewardInfo.getModel());
				    		UIManager.getInstance().showTips(tipsModel);
						}
					});
			}}
		
		}
		
	}
	

	public void initTip(){
		Label label = (Label) mEditor.findActorByTag(81);
		label.setText(dungeonModel.name);
		label.setColor(ColorPick.LIGHTYELLOW);
		// Alignment value 1 is centre in libGDX, so the name is centred within the label's own
		// bounds.
		label.setAlignment(1);
		// Then centres the label's box horizontally within its parent.
		label.setX(label.getParent().getWidth()/2 - label.getWidth()/2);
		((Label) mEditor.findActorByTag(93)).setText(String.valueOf(CheckpointModel.byId(dungeonModel.checkpoints.get(0)).baseCash));
		((Label) mEditor.findActorByTag(94)).setText(String.valueOf(CheckpointModel.byId(dungeonModel.checkpoints.get(0)).baseXp));
		Texture texture = TextureManager.getTexture(EliteInstanceModule.class.getName(), "data/elite_instance/"
				+ dungeonModel.nameAsset + ".jpg");
		Image image = new Image(texture);
		Table container = (Table) mEditor.findActorByTag(371);
		container.addActor(image);
		// Every value in this window comes from the first checkpoint of the dungeon. The battle
		// button stays usable only when that checkpoint's level is at or below the host's level.
		// For example, with checkpoint level 30 and host level 25, the button is hidden and a red
		// level label takes its place.
		if(CheckpointModel.byId(dungeonModel.checkpoints.get(0)).level <= UserCenter.getInstance().getHost().level){
		mEditor.findActorByTag(97).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Starts the battle against the first checkpoint, using the models passed to
				// setParams.
				new EliteInstanceBattleCommand(eliteInstanceModel,dungeonModel,CheckpointModel.byId(dungeonModel.checkpoints.get(0))).run();
			}						
		});}else{
			mEditor.findActorByTag(97).setVisible(false);
			ColorLabel leveLabel = new ColorLabel(CheckpointModel.byId(dungeonModel.checkpoints.get(0)).level+ "级可闯本关", Color.RED);
			mEditor.findActorByTag(97).getParent().addActor(leveLabel);
			// Puts the label at the button's x and centres it vertically on the button's middle.
			leveLabel.setPosition(mEditor.findActorByTag(97).getX(),mEditor.findActorByTag(97).getY()+ mEditor.findActorByTag(97).getHeight() / 2
					- leveLabel.getHeight() / 2);
			
		}
		}
	
	public void initUI(){
		// Created only once, so a second call overwrites slots 0 to 4 rather than adding to them.
		if(rewardMap==null){
			rewardMap=new HashMap<Integer, Image>();
		}
		Image image1 = (Image) mEditor.findActorByTag(66);
		rewardMap.put(0, image1);
		
		Image image2 = (Image) mEditor.findActorByTag(68);
		rewardMap.put(1, image2);
		
		Image image3 = (Image) mEditor.findActorByTag(70);
		rewardMap.put(2, image3);
		
		Image image4 = (Image) mEditor.findActorByTag(72);
		rewardMap.put(3, image4);
		
		Image image5 = (Image) mEditor.findActorByTag(74);
		rewardMap.put(4, image5);
		
		mEditor.findActorByTag(122).addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Closes the window by its registered name rather than calling dispose directly.
				UIManager.getInstance().hideWindow("elite_instance_tips");
			}
		});
		
	}


	@Override
	public void setParams(Object... params){
		// The params must arrive in this order and with these types; any other type throws
		// ClassCastException.
		eliteInstanceModel = (EliteInstanceModel)params[0];
		dungeonModel = (DungeonModel) params[1];
		arrowCheckpointId = (Integer) params[2];
		
	}
}
