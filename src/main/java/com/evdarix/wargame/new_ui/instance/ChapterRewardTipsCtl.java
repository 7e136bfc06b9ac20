/*
 * Shows a popup for one chapter's star reward at a single difficulty. setParams must run before
 * init: it stores the instance and the tier, and looks up the chapter's ChapterRewardModel. init
 * centres the layout, fetches the player's instance logic, then runs initUI and initTip in that
 * order. initUI sets the claim button to claimed, not yet claimable or claimable. initTip chooses
 * the reward tier, fills the star label and the reward list, and for the easy tier may register a
 * guide target. RewardCell draws each reward as an icon with a count and a tap-to-view tip.
 */
package com.evdarix.wargame.new_ui.instance;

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
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ChapterRewardModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class ChapterRewardTipsCtl extends UICtlAdapter {
	/**
	 * instanceModel and type come from setParams, and chapterRewardModel is looked up from
	 * instanceModel.id in the same call.
	 */
	private InstanceModel instanceModel;
	private ChapterRewardType type;
	private CocoStudioUIEditor mEditor;
	private Group group;
	
	private ListView rewardListView;
	private Label starNumLabel;
	
	private ChapterRewardModel chapterRewardModel;
	/**
	 * The reward tier picked by initTip for type; it feeds the star label and the reward list.
	 */
	private ChapterRewardModel.ChapterRewardInfo chapterRewardInfo;
	
	private UserInstanceLogic userInstanceLogic;
	
	private Window window;
	
	/**
	 * Compares the player's star count for this instance with the required stars of the tier at
	 * index 0, 1 or 2 for easy, normal or hard. The test is inclusive: with 15 stars and a normal
	 * tier needing 15, it returns true.
	 */
	public boolean canGainReward(){
		int starCount = userInstanceLogic.getHasStarCount(instanceModel.id);
		
		switch (type) {
		case easy:
			if(starCount >= chapterRewardModel.rewardInfo.get(0).starNum){
				return true;
			}else{
				return false;
			}
		case normal:
			if(starCount >= chapterRewardModel.rewardInfo.get(1).starNum){
				return true;
			}else{
				return false;
			}
		case hard:
			if(starCount >= chapterRewardModel.rewardInfo.get(2).starNum){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}
	
	@Override
	public void dispose() {
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/instance/chapter_reward_tips.json"), UIFactory.getAllAtlas(new String[]{"allinone/instance.atlas","allinone/common.atlas"}));
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		// Places the group's centre at (640, 384). For example, a 400 by 300 group is positioned
		// at (440, 234).
		group.setPosition(640 - group.getWidth() / 2, 384 - group.getHeight() / 2);
		
		userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;

		// initUI must come first because it assigns rewardListView and starNumLabel, which initTip
		// fills.
		initUI();
		initTip();
	}
	
	public void initTip(){
		
		// Picks the tier at index 0, 1 or 2, but only when rewardInfo has that many entries.
		switch (type) {
		case easy:
			if(chapterRewardModel.rewardInfo.size >= 1){
				chapterRewardInfo = chapterRewardModel.rewardInfo.get(0);
			}
			//易 才能注册引导目标
			if(userInstanceLogic.getHasStarCount(instanceModel.id) >= chapterRewardInfo.starNum &&
					!userInstanceLogic.getHasStarReward(instanceModel.id, type)){
				// Uses the same guide key that RewardCell.dispose unregisters.
				UIManager.getInstance().regTarget("baoxiang_lingqu", mEditor.findActorByTag(230), false);
			}
			break;
		case normal:
			if(chapterRewardModel.rewardInfo.size >= 2){
				chapterRewardInfo = chapterRewardModel.rewardInfo.get(1);
			}
			break;
		case hard:
			if(chapterRewardModel.rewardInfo.size >= 3){
				chapterRewardInfo = chapterRewardModel.rewardInfo.get(2);
			}
			break;
		}
		
		// Shows the claim button under the same condition initUI uses for its claim listener, so a
		// reward that is already claimed stays hidden.
		if(userInstanceLogic.getHasStarCount(instanceModel.id) >= chapterRewardInfo.starNum &&
				!userInstanceLogic.getHasStarReward(instanceModel.id, type)){
			mEditor.findActorByTag(230).setVisible(true);
		}
		starNumLabel.setText(String.valueOf(chapterRewardInfo.starNum));
		
		// Uses 104 by 104 cells from a RewardCell template; RewardCell.cloneCell gives each copy
		// its own item icon layout.
		rewardListView.setItems(chapterRewardInfo.getSingleRewardInfo().toArray(RewardProInfo.SingleRewardInfo.class), new RewardCell(),104,104);
		rewardListView.layoutCell(true, chapterRewardInfo.getSingleRewardInfo().size, 1);
		rewardListView.setFlickScroll(false);
		
	}
	
	public void initUI(){
		rewardListView = (ListView)mEditor.findActorByTag(228);
		starNumLabel = (Label) mEditor.findActorByTag(227);
		//已领取的
		if(userInstanceLogic.getHasStarReward(instanceModel.id, type)){
			mEditor.findActorByTag(230).setVisible(false);
			mEditor.findActorByTag(563).setVisible(true);
		}else if(!canGainReward()){ //未领取 并且 不满足领取条件的
			Button btn = (Button) mEditor.findActorByTag(230);
			// The button is disabled but still given a listener, so a tap floats a red tip with
			// the star count this difficulty requires.
			btn.setDisabled(true);
			mEditor.findActorByTag(230).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x,float y) {
					super.clicked(event, x, y);
					switch (type) {
					case easy:
						EffectManager.getInstance().floatTip("达到"+chapterRewardModel.rewardInfo.get(0).starNum+"星可领取",Color.RED);
						break;
					case normal:
						EffectManager.getInstance().floatTip("达到"+chapterRewardModel.rewardInfo.get(1).starNum+"星可领取",Color.RED);
						break;
					case hard:
						EffectManager.getInstance().floatTip("达到"+chapterRewardModel.rewardInfo.get(2).starNum+"星可领取",Color.RED);
						break;
					}
				}
			});
			
		}else{ //未领取  但满足领取条件的
			mEditor.findActorByTag(230).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x,float y) {
					super.clicked(event, x, y);
					
					switch (type) {
					case easy:
						// Sends the instance id and the tier's required star count in packet
						// 393986, then closes the popup.
						PacketManater.getInstance().getPacket(393986).toServer(instanceModel.id,chapterRewardModel.rewardInfo.get(0).starNum);
						UIManager.getInstance().hideWindow("chapter_reward_tips");
						break;
					case normal:
						PacketManater.getInstance().getPacket(393986).toServer(instanceModel.id,chapterRewardModel.rewardInfo.get(1).starNum);
						UIManager.getInstance().hideWindow("chapter_reward_tips");
						break;
					case hard:
						PacketManater.getInstance().getPacket(393986).toServer(instanceModel.id,chapterRewardModel.rewardInfo.get(2).starNum);
						UIManager.getInstance().hideWindow("chapter_reward_tips");
						break;
					}
				}
			});
		}
		// Tag 122 closes the popup in every state.
		mEditor.findActorByTag(122).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x,float y) {
				super.clicked(event, x, y);
				
				UIManager.getInstance().hideWindow("chapter_reward_tips");
			}
		});
	}
	
	@Override
	public void setParams(Object... params) {
		// Expects params[0] to be an InstanceModel and params[1] a ChapterRewardType. Other types
		// throw ClassCastException, and fewer than two params throw
		// ArrayIndexOutOfBoundsException.
		instanceModel = (InstanceModel) params[0];
		type = (ChapterRewardType) params[1];
		
		chapterRewardModel = ChapterRewardModel.byId(instanceModel.id);
	}
	
	
	/**
	 * List cell for one reward: its icon, its count and, unless its quality is "default", a
	 * quality border. Tapping the border or the icon opens a reward view tip.
	 */
	private class RewardCell extends CellWrapper{
		RewardProInfo.SingleRewardInfo reward;
		/**
		 * Kept so that dispose can release the drawable that setData obtained.
		 */
		AdvancedTextureRegionDrawable drawable;
		/**
		 * Quality border actor, kept so that dispose can remove it from the cell group.
		 */
		Actor qa;
		@Override
		public void cancleCell() {
			super.cancleCell();
			// Hides the tag 5 actor; nothing else in this class shows it.
			getEditor().findActorByTag(5).setVisible(false);
		}
	
		@Override
		public CellWrapper cloneCell() {
			CellWrapper cell = new RewardCell();
			cell.init(Gdx.files.internal("new_ui/general/itemIcon.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return cell;
		}
		
		@Override
		public void dispose() {
			// Every disposed cell unregisters the baoxiang_lingqu guide target, which initTip may
			// have registered for the easy tier.
			UIManager.getInstance().unRegTarget("baoxiang_lingqu");
			if(drawable != null)drawable.dispose();
			if (qa != null){
				qa.remove();
			}
			getEditor().dispose();
			super.dispose();
		}
	
		@Override
		public void selectCell() {
			super.selectCell();
		}
	
		@Override
		public void setData(Object data) {
			// Null data leaves the cell unchanged.
			if (data != null) {
				reward = (RewardProInfo.SingleRewardInfo)data;
				
				// 奖品图标
				Image img = (Image)getEditor().findActorByTag(6);
				drawable = reward.getDrawable();
				img.setDrawable(drawable);
				img.setVisible(true);
				
				// 奖品数量
				Label label = (Label)getEditor().findActorByTag(5863);
				label.setText(String.valueOf(reward.num));
				label.setVisible(true);
				// right-aligned
				label.setAlignment(16);
				
				// 品质框
				String quality = reward.getQuality();
				// For a non-default quality, the border is added at (-14, -14) in the cell group
				// and takes the tap. With default quality, the icon is made touchable and takes
				// the tap instead.
				if(!quality.equals("default")){
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14, -14);
					getGroup().addActor(qa);
					qa.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							TipsModel tipsModel = new TipsModel(TipsType.reward_view, MarkType.view, reward);
							UIManager.getInstance().showTips(tipsModel);
						}
					});
				}
				else{
					img.setTouchable(Touchable.enabled);
					img.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel tipsModel = new TipsModel(TipsType.reward_view, MarkType.view, reward);
							UIManager.getInstance().showTips(tipsModel);
						}
					});
				}
			}
		}
	}
}
