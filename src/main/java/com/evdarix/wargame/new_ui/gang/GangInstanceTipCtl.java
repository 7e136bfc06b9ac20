/*
 * Shows a popup for one dungeon of a gang instance. setParams must supply the instance, the
 * dungeon and a checkpoint id before init reads them. init loads and centers the layout, then runs
 * initUI, initTip and initReward in that order, since initReward fills the five reward slots that
 * initUI registers. The challenge button starts a battle command against the dungeon's first
 * checkpoint, whose cash and experience the popup also displays.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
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
import com.evdarix.wargame.command.gang.GangInstanceBattleCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.UserGangInstanceLogic;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.GangInstanceModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo.SingleRewardInfo;
import com.evdarix.wargame.new_ui.module.GangInstanceModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class GangInstanceTipCtl extends UICtlAdapter{
	private Window window;
	private CocoStudioUIEditor mEditor;
	private GangInstanceModel gangInstanceModel;
	private UserGangInstanceLogic userGangInstanceLogic;
	private DungeonModel dungeonModel;
	private HashMap<Integer, Image> rewardMap;
	private Group group;
	private Integer arrowCheckpointId;
	
	@Override
	public void dispose() {
		mEditor.dispose();
		super.dispose();
	}
	@Override
	public void init() {
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/elite/elite_instance_tips.json"), UIFactory.getAllAtlas(new String[]{"allinone/instance.atlas", "allinone/common.atlas"}));
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		// Places the group so its center sits on the point (640, 384).
		group.setPosition(640 - group.getWidth() / 2, 384 - group.getHeight() / 2);
		userGangInstanceLogic = UserCenter.getInstance().getUserGangInstanceVO().userGangInstanceLogic;
		initUI();
		initTip();
		initReward();
	}
	
	public void initReward() {
		// Duplicate drop entries are collapsed using equals (identity comparison off) before
		// display, keeping the order in which they were first seen.
		Array<SingleRewardInfo> rewardInfos = userGangInstanceLogic.getDropRewardInfo(dungeonModel.id);
		Array<SingleRewardInfo> rewardArray = new Array<SingleRewardInfo>();
		for (SingleRewardInfo rewardInfo : rewardInfos) {
			if (!rewardArray.contains(rewardInfo, false)) {
				rewardArray.add(rewardInfo);
			}
		}
		// At most five rewards are shown, one per slot. Extra rewards are dropped, and unused
		// slots keep the visibility they have in the layout.
		for (int i = 0; i < rewardMap.size(); i++) {
			if (i < rewardArray.size) {
				// info is final so the click handlers below capture the reward of this iteration.
				final SingleRewardInfo info = rewardArray.get(i);
				rewardMap.get(i).setDrawable(rewardArray.get(i).getDrawable());
				rewardMap.get(i).setVisible(true);
				
				String quality = info.getQuality();
				// A reward with a quality gets a border actor on the slot's parent, offset 14 px
				// down and left to frame the slot, and that border takes the click. A plain reward
				// makes the image itself touchable and clickable instead.
				if (!quality.equals("default")) {
					Actor actor = EffectManager.getInstance().qualityBordure(quality);
					actor.setPosition(-14, -14);
					rewardMap.get(i).getParent().addActor(actor);
					actor.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							TipsModel model = new TipsModel(TipsType.reward_view, MarkType.view, info);
							UIManager.getInstance().showTips(model);
						}
					});
				} else {
					rewardMap.get(i).setTouchable(Touchable.enabled);
					rewardMap.get(i).addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel model = new TipsModel(TipsType.reward_view, MarkType.view, info);
							UIManager.getInstance().showTips(model);
						}
					});
				}
			}
		}
	}
	
	public void initTip() {
		mEditor.findActorByTag(82).setVisible(false);
		mEditor.findActorByTag(474).setVisible(true);
		((Label) mEditor.findActorByTag(81)).setText(dungeonModel.name);
		((Label) mEditor.findActorByTag(81)).setAlignment(1);
		((Label) mEditor.findActorByTag(81)).setColor(ColorPick.LIGHTYELLOW);
		((Label) mEditor.findActorByTag(93)).setText(String.valueOf(CheckpointModel.byId(dungeonModel.checkpoints.get(0)).baseCash));
		((Label) mEditor.findActorByTag(94)).setText(String.valueOf(CheckpointModel.byId(dungeonModel.checkpoints.get(0)).baseXp));
		
		// Cash and experience above come from the dungeon's first checkpoint, the same one the
		// battle command uses; the dungeon's name art goes into the table tagged 371.
		Texture texture = TextureManager.getTexture(GangInstanceModule.class.getName(), "data/elite_instance/" + dungeonModel.nameAsset + ".jpg");
		Image image = new Image(texture);
		((Table)mEditor.findActorByTag(371)).addActor(image);
		// 挑战事件
		mEditor.findActorByTag(97).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The command receives the instance, the dungeon and its first checkpoint; the
				// popup is not closed here.
				new GangInstanceBattleCommand(gangInstanceModel, dungeonModel, CheckpointModel.byId(dungeonModel.checkpoints.get(0))).run();;
			}
		});
		 
	}
	
	/**
	 * Maps slot keys 0 to 4 onto the five reward images; put overwrites existing keys, so a
	 * repeated call adds no extra slots.
	 */
	public void initUI() {
		if (rewardMap == null) {
			rewardMap = new HashMap<Integer, Image>();
		}
		Image image1 = (Image)mEditor.findActorByTag(66);
		rewardMap.put(0, image1);
		Image image2 = (Image)mEditor.findActorByTag(68);
		rewardMap.put(1, image2);
		Image image3 = (Image)mEditor.findActorByTag(70);
		rewardMap.put(2, image3);
		Image image4 = (Image)mEditor.findActorByTag(72);
		rewardMap.put(3, image4);
		Image image5 = (Image)mEditor.findActorByTag(74);
		rewardMap.put(4, image5);
		mEditor.findActorByTag(122).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("gang_instance_tips");
			}
		});
	}
	
	
	@Override
	public void setParams(Object... params) {
		gangInstanceModel = (GangInstanceModel) params[0];
		dungeonModel = (DungeonModel) params[1];
		arrowCheckpointId = (Integer) params[2];
	}
	
}
