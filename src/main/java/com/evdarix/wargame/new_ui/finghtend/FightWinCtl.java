/*
 * Builds the victory window shown at the end of a battle and wires its buttons and the arena
 * reward-card pick. setParams stores the reward info and the battle result and must run before
 * init, because init calls initWindow, which reads both. initWindow loads one of two CocoStudio
 * layouts depending on whether the battle is an arena battle, fills the reward labels, and wires
 * the replay and confirm buttons. For arena battles it also listens for a reward event and
 * requests the cards. When the event fires, the three card backs become clickable; a click reveals
 * the picked card through initReward and fills the other two slots through drawOtherCell. dispose
 * removes the button target and the event listener.
 */
package com.evdarix.wargame.new_ui.finghtend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 胜利页面
 *
 */
public class FightWinCtl extends UICtlAdapter{
	/**
	 * Rewards from the battle result, set in setParams only when the result carries a reward
	 * proto. The arena layout reads entries with resource 3 and 11 from it. initReward uses the
	 * entry at index 2 as the picked card, but only when the list has exactly 3 entries.
	 */
	private List<RewardBuffer.SingleReward> single_reward_list;
	
	/**
	 * Stays null until the arena reward event arrives. drawOtherCell takes the cards for the
	 * unpicked slots from it.
	 */
	private List<RewardBuffer.SingleReward> all_arena_card_reward_list;
	/**
	 * Created only in the arena branch of initWindow. dispose unregisters it.
	 */
	private EventListener allRewardListener;

	/**
	 * Taken from args[0]. When it is null the cash label (tag 145) is hidden and no material
	 * rewards are built.
	 */
	private RewardProInfo reward;
	private BattleResultBuffer.BattleResultProto proto;
	/**
	 * Looked up from tag 24 in whichever layout was loaded, so both layout files must contain that
	 * tag; confirm uses tag 23 the same way.
	 */
	private Button replay;
	private Button confirm;
	private Object selectedReward;
	
	/**
	 * Every findActorByTag lookup in this class goes through this editor, so each tag number must
	 * exist in the loaded JSON. It is disposed in dispose.
	 */
	private CocoStudioUIEditor mEditor;
	private Window window;
	
	/**
	 * Root group built from the layout. The star images are added to it, so their positions are in
	 * its coordinates.
	 */
	private Group group;
	
	/**
	 * 是否赢得战斗
	 */
	private boolean isWin=true;
	
	/**
	 * 星星动画
	 */
	private void createStarPopEffect() {
		// Each star loops a 0.8s fade-in and a 1.2s fade-out, a 2.0s cycle. Both stars start
		// together, so they pulse in step.
		Image star1=new Image();
		star1.setDrawable(getImageDrawable("starfour"));
		star1.setSize(207, 62);
		star1.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(0.8f),
				Actions.fadeOut(1.2f))));
		group.addActor(star1);
		star1.setPosition(200, 500);

		Image star2=new Image();
		star2.setDrawable(getImageDrawable("startwo"));
		star2.setSize(207,62);
		star2.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(0.8f),
				Actions.fadeOut(1.2f))));
		group.addActor(star2);
		// After this, the actor tagged 6 gets a forever-repeated rotateBy(0.5f) with no duration.
		// That step finishes at once and restarts each frame, so the actor turns about 0.5 degrees
		// per frame and its speed follows the frame rate.
		star2.setPosition(200, 300);

		((Image) mEditor.findActorByTag(6)).addAction(Actions.forever(Actions
				.sequence(Actions.rotateBy(0.5f))));
	}
	
	/**
	 * Fills the two card slots the player did not pick. num is the picked slot (1 to 3). The
	 * picked reward is dropped from the arena list by resourceId, so every entry with that id
	 * goes, not just one. If fewer than two entries remain, the other slots are left as they are.
	 */
	private void drawOtherCell(final int num,final RewardBuffer.SingleReward umodel){
		// Filters by resourceId rather than by object identity, so a card with the same id as the
		// pick is never offered as another option.
		List<RewardBuffer.SingleReward> left_array_card_list = new ArrayList<RewardBuffer.SingleReward>();
		int len = all_arena_card_reward_list.size();
		for (int i = 0; i < len; i++) {
			RewardBuffer.SingleReward rewardModel = all_arena_card_reward_list.get(i);
			if (umodel.getResourceId() == rewardModel.getResourceId()) {
				continue;
			}
			left_array_card_list.add(rewardModel);
		}
		if (left_array_card_list.size() < 2) {
			return;
		}
		// The first two remaining entries fill the free slots in list order. For example, with
		// cards [A,B,C,D] and B picked, the remaining list is [A,C,D]: A goes to the lower free
		// slot, C to the higher one, and D is not shown.
		RewardBuffer.SingleReward uReward2 = left_array_card_list.get(0);
		RewardProInfo.SingleRewardInfo num2=new RewardProInfo.SingleRewardInfo();
		num2.num=uReward2.getNum();
		num2.resource=uReward2.getResource();
		num2.resourceId=uReward2.getResourceId();
		
		RewardBuffer.SingleReward uReward3 = left_array_card_list.get(1);
		RewardProInfo.SingleRewardInfo num3=new RewardProInfo.SingleRewardInfo();
		num3.num=uReward3.getNum();
		num3.resource=uReward3.getResource();
		num3.resourceId=uReward3.getResourceId();
		
		// Slot tags match initReward: slot 1 is label 26 with image 58, slot 2 is label 61 with
		// image 60, slot 3 is label 64 with image 63.
		Label num_label1 = (Label)mEditor.findActorByTag(26);
		num_label1.setColor(Color.WHITE);
		Image image1 = (Image)mEditor.findActorByTag(58);
		
		Label num_label2 = (Label)mEditor.findActorByTag(61);
		num_label2.setColor(Color.WHITE);
		Image image2 = (Image)mEditor.findActorByTag(60);
		
		Label num_label3 = (Label)mEditor.findActorByTag(64);
		num_label3.setColor(Color.WHITE);
		Image image3 = (Image)mEditor.findActorByTag(63);
		
		DrawableImplement num2Impl=(DrawableImplement) num2.getModel();
		DrawableImplement num3Impl=(DrawableImplement) num3.getModel();
		
		// Case 1 fills slots 2 and 3, case 2 fills slots 1 and 3, and case 3 fills slots 1 and 2.
		// num2 always goes in the lower-numbered free slot. Alignment 16 is libGDX Align.right.
		switch (num) {
		case 1:
			image2.setVisible(true);
			if(num2.getDrawable()!=null){
				image2.setDrawable(num2Impl.getDrawable());
			}
			num_label2.setVisible(true);
			num_label2.setText(""+num2.num);
			num_label2.setAlignment(16);
			
			image3.setVisible(true);
			if(num3.getDrawable()!=null){
				image3.setDrawable(num3Impl.getDrawable());
			}
			num_label3.setVisible(true);
			num_label3.setText(""+num3.num);
			num_label3.setAlignment(16);
			break;
		case 2:
			image1.setVisible(true);
			if(num2.getDrawable()!=null){
				image1.setDrawable(num2Impl.getDrawable());
			}
			num_label1.setVisible(true);
			num_label1.setText(""+num2.num);
			num_label1.setAlignment(16);
			
			image3.setVisible(true);
			if(num3.getDrawable()!=null){
				image3.setDrawable(num3Impl.getDrawable());
			}
			num_label3.setVisible(true);
			num_label3.setText(""+num3.num);
			num_label3.setAlignment(16);
			break;
		case 3:
			image1.setVisible(true);
			if(num2.getDrawable()!=null){
				image1.setDrawable(num2Impl.getDrawable());
			}
			num_label1.setVisible(true);
			num_label1.setText(""+num2.num);
			num_label1.setAlignment(16);
			
			image2.setVisible(true);
			if(num3.getDrawable()!=null){
				image2.setDrawable(num3Impl.getDrawable());
			}
			num_label2.setVisible(true);
			num_label2.setText(""+num3.num);
			num_label2.setAlignment(16);
			break;
		default:
			break;	
		}	
	}
	
	/**
	 * Needs allinone/fightEnd.atlas already loaded in the engine's asset manager. Each call wraps
	 * the region in a new drawable.
	 */
	private Drawable getImageDrawable(String key){
		TextureAtlas atlas=Engine.getAssetManager().get("allinone/fightEnd.atlas");
		return new TextureRegionDrawable(atlas.findRegion(key));
	}
	
	
	/**
	 * 初始化竞技特殊奖励
	 */
	private void initArenaRewardCell(){
		// Card backs 68, 69 and 70 stand for slots 1, 2 and 3. Any click hides all three backs,
		// shows the card faces 57, 59 and 62, and reveals the matching slot. This runs from the
		// reward event listener, so the backs only take touches after the server has replied.
		mEditor.findActorByTag(68).setTouchable(Touchable.enabled);
		mEditor.findActorByTag(68).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mEditor.findActorByTag(68).setVisible(false);
				mEditor.findActorByTag(69).setVisible(false);
				mEditor.findActorByTag(70).setVisible(false);
				
				mEditor.findActorByTag(57).setVisible(true);
				mEditor.findActorByTag(59).setVisible(true);
				mEditor.findActorByTag(62).setVisible(true);
			
				initReward(1);
			}
		});
		mEditor.findActorByTag(69).setTouchable(Touchable.enabled);
		mEditor.findActorByTag(69).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mEditor.findActorByTag(68).setVisible(false);
				mEditor.findActorByTag(69).setVisible(false);
				mEditor.findActorByTag(70).setVisible(false);
					
				mEditor.findActorByTag(57).setVisible(true);
				mEditor.findActorByTag(59).setVisible(true);
				mEditor.findActorByTag(62).setVisible(true);
				
				initReward(2);
            }
		});
		mEditor.findActorByTag(70).setTouchable(Touchable.enabled);
		mEditor.findActorByTag(70).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mEditor.findActorByTag(68).setVisible(false);
				mEditor.findActorByTag(69).setVisible(false);
				mEditor.findActorByTag(70).setVisible(false);
			
				mEditor.findActorByTag(57).setVisible(true);
				mEditor.findActorByTag(59).setVisible(true);
				mEditor.findActorByTag(62).setVisible(true);
				
				initReward(3);
            }
		});
	}
	
	private void initReward(int num){
		
		// All three highlight images are hidden first; the one for the picked slot is then shown.
		// Slot 1 uses highlight 66, slot 2 uses 67, and slot 3 uses 65.
		mEditor.findActorByTag(66).setVisible(false);
		mEditor.findActorByTag(67).setVisible(false);
		mEditor.findActorByTag(65).setVisible(false);
		
		// Without exactly 3 battle rewards and at least 2 arena cards, nothing is revealed and
		// only the button state below changes.
		if (single_reward_list.size()==3 && all_arena_card_reward_list.size()>=2) {
			RewardBuffer.SingleReward uReward = single_reward_list.get(2);
			RewardProInfo.SingleRewardInfo num1=new RewardProInfo.SingleRewardInfo();
			num1.num=uReward.getNum();
			num1.resource=uReward.getResource();
			num1.resourceId=uReward.getResourceId();
			DrawableImplement num1Impl=(DrawableImplement) num1.getModel();	
			// The picked card appears in its own slot with a looping 0.6s/1.1s highlight fade.
			// drawOtherCell then fills the remaining two slots.
			switch (num) {
			case 1:
				Image image1 = (Image)mEditor.findActorByTag(66);
				image1.setVisible(true);
				image1.addAction(Actions.forever(Actions.sequence(
						Actions.fadeIn(0.6f),
						Actions.fadeOut(1.1f))));
				Label num_label1 = (Label)mEditor.findActorByTag(26);
				Image image2 = (Image)mEditor.findActorByTag(58);		
				num_label1.setVisible(true);
				image2.setVisible(true);
				if(num1Impl.getDrawable()!=null){
					image2.setDrawable(num1Impl.getDrawable());
				}		
				num_label1.setText(""+num1.num);
				num_label1.setAlignment(16);
				drawOtherCell(1, uReward);
				
				// The other two card backs stop taking touches, so only one pick is handled.
				mEditor.findActorByTag(69).setTouchable(Touchable.disabled);
				mEditor.findActorByTag(70).setTouchable(Touchable.disabled);
				break;
			case 2:
				Image image3 = (Image)mEditor.findActorByTag(67);
				image3.setVisible(true);
				image3.addAction(Actions.forever(Actions.sequence(
						Actions.fadeIn(0.6f),
						Actions.fadeOut(1.1f))));
				Label num_label2 = (Label)mEditor.findActorByTag(61);
				Image image4 = (Image)mEditor.findActorByTag(60);		
				num_label2.setVisible(true);
				image4.setVisible(true);
				if(num1Impl.getDrawable()!=null){
					image4.setDrawable(num1Impl.getDrawable());
				}
				num_label2.setText(""+num1.num);
				num_label2.setAlignment(16);
				drawOtherCell(2, uReward);
				
				mEditor.findActorByTag(68).setTouchable(Touchable.disabled);
				mEditor.findActorByTag(70).setTouchable(Touchable.disabled);
				break;
			case 3:
				Image image5 = (Image)mEditor.findActorByTag(65);
				image5.setVisible(true);
				image5.addAction(Actions.forever(Actions.sequence(
						Actions.fadeIn(0.6f),
						Actions.fadeOut(1.1f))));
				Label num_label3 = (Label)mEditor.findActorByTag(64);
				Image image6 = (Image)mEditor.findActorByTag(63);		
				num_label3.setVisible(true);
				image6.setVisible(true);
				if(num1Impl.getDrawable()!=null){
					image6.setDrawable(num1Impl.getDrawable());
				}
				num_label3.setText(""+num1.num);
				num_label3.setAlignment(16);
				drawOtherCell(3, uReward);
				
				mEditor.findActorByTag(68).setTouchable(Touchable.disabled);
				mEditor.findActorByTag(69).setTouchable(Touchable.disabled);
				break;
			default:
				System.out.println("fuck的姿势不对");
				break;
			}	
		}
		// Runs whether or not a card was revealed. After a pick only confirm is offered, so a
		// replay cannot follow a pick.
		confirm.setVisible(true);
		replay.setVisible(false);
	}
	
	
	/**
	 * 初始化胜利窗体
	 */
	private void initWindow(){
		// The window is the actor registered under the name "1". The loaded layout group is added
		// into it.
		window=(Window) getActor("1");
		
		// Non-arena battles use the tongguan.json layout, and arena battles use fightWin.json. Tag
		// numbers below refer to whichever file was loaded.
		if(!BattleType.isThis(BattleType.ARENA)){
			mEditor=new CocoStudioUIEditor(Gdx.files.internal("new_ui/fightEnd/tongguan.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/fightEnd.atlas", "allinone/common.atlas"}));	
			group = mEditor.createGroup();
			window.add(group);

			((Label) mEditor.findActorByTag(7)).setText("");
			((Label) mEditor.findActorByTag(145)).setText("");
			((Label) mEditor.findActorByTag(12)).setText("");
			// Tag 154 is shown again only when there are no material rewards to list.
			mEditor.findActorByTag(154).setVisible(false);
			if(reward==null){//没有其他 奖励
				mEditor.findActorByTag(145).setVisible(false);
			}else{
				if(BattleType.isThis(BattleType.GANG_INSTANCE)
						||BattleType.isThis(BattleType.ELITE)){//同盟副本 或精英副本
					// For gang instance or elite battles, the XP and cash numbers are shown with
					// tag 9. The jianghun/junling/ep row (tags 10 and 12) is hidden.
					mEditor.findActorByTag(9).setVisible(true);					
					mEditor.findActorByTag(7).setVisible(false);	
					
					final Label jinbi_num=(Label) mEditor.findActorByTag(145);
					final Label xp_nun=(Label) mEditor.findActorByTag(7);
					if(reward!=null){
						// A zero amount is shown as an empty string instead of "0". For example,
						// cash 0 with XP 120 shows "" and "120".
						jinbi_num.setText(reward.getCash()==0?"":""+reward.getCash());
						xp_nun.setText(reward.getXp()==0?"":""+reward.getXp());
						xp_nun.setVisible(true);
					}	
					mEditor.findActorByTag(10).setVisible(false);
					mEditor.findActorByTag(12).setVisible(false);
				}else{//普通战斗
					/**
					 * 显示经验值
					 */
					final Label exp=(Label) mEditor.findActorByTag(9);
					// The XP caption (tag 9) is hidden when XP is 0, so no label appears without a
					// number.
					final Label exp_num=(Label) mEditor.findActorByTag(7);
					exp_num.setText(reward.getXp()==0?"":""+reward.getXp());
					if(reward.getXp() == 0)
						exp.setVisible(false);
					else
						exp.setVisible(true);
					/**
					 * 显示金币
					 */
					final Label jinbi=(Label) mEditor.findActorByTag(143);
					final Label jinbi_num=(Label) mEditor.findActorByTag(145);
					jinbi_num.setText(reward.getCash()==0?"":(reward.getCash())+"");
					if(reward.getCash()>0){
						jinbi.setVisible(true);
					}else{
						jinbi.setVisible(false);
					}
					/**
					 * 显示 军令 or 武魂 or 阅历
					 */
					Label jianghun=(Label) mEditor.findActorByTag(10);
					Label jianghun_num=(Label) mEditor.findActorByTag(12);
					
					// Tag 159 is the material scroll pane. It is shown here and hidden again below
					// if there are no materials.
					mEditor.findActorByTag(159).setVisible(true);
					mEditor.findActorByTag(154).setVisible(false);
					/**
					 * 武魂
					 */
					if(reward.getJiangHun()>0){
						jianghun_num.setText("武魂");
						jianghun_num.setText(String.format("+%d",reward.getJiangHun()));
					}else if(reward.getJunling()>0){
						//军令
						jianghun.setText("军令：");
						jianghun_num.setText(String.format("+%d",reward.getJunling()));
					}else if(reward.getEp()>0){
						//阅历
						jianghun.setText("阅历：");
						jianghun_num.setText(String.format("%d",reward.getEp()));
					}else{
						jianghun.setVisible(false);
						jianghun_num.setVisible(false);
					}
				}
				/**
				 * 显示材料奖励
				 */
				Array<RewardProInfo.SingleRewardInfo> notRewards = reward.notRewardValues();
				Label.LabelStyle mStyle=new Label.LabelStyle(UIFactory.getShardFont(), Color.WHITE);
				ScrollPane scrollpane = (ScrollPane)mEditor.findActorByTag(159);
				// Flick scrolling is turned off on the pane.
				scrollpane.setFlickScroll(false);
				if (notRewards.size >= 1) {
					scrollpane.setVisible(true);
					Table table = new Table();
					table.setSize(400, 120);
					TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/fightEnd.atlas");
					for (int i = 0; i < notRewards.size; i++) {
						RewardProInfo.SingleRewardInfo uReward = notRewards.get(i);
						if(uReward.num!=0){
							// Each material is a boxed cell holding an 85x85 icon. The count label
							// is added after pack as a loose actor at x=85, y=10, so the table
							// layout does not move it.
							Table mergeTable = new Table();
							mergeTable.setBackground(new TextureRegionDrawable(atlas.findRegion("fightEnd_box_a")));
							table.add(mergeTable).left();
							
							Image image = new Image();
							image.setSize(85, 85);
							DrawableImplement  mImplement =(DrawableImplement) uReward.getModel();
							image.setDrawable(mImplement.getDrawable());
							Label numLabel = new Label(""+uReward.num,mStyle);
							numLabel.setAlignment(16);
							numLabel.setPosition(image.getWidth(),10);
							
							mergeTable.add(image).size(85, 85).bottom().right();
							mergeTable.pack();
							mergeTable.addActor(numLabel);			
						}
					}
					scrollpane.setWidget(table);
				} else {
					scrollpane.setVisible(false);
					mEditor.findActorByTag(154).setVisible(true);
				}
			}
			
		}else{//竞技场胜利页面
			mEditor=new CocoStudioUIEditor(Gdx.files.internal("new_ui/fightEnd/fightWin.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/fightEnd.atlas", "allinone/common.atlas"}));	
			group = mEditor.createGroup();
			window.add(group);
			
			((Label) mEditor.findActorByTag(7)).setText("");
			((Label) mEditor.findActorByTag(12)).setText("");
			// Arena rewards fill tag 7 for resource 3 and tag 12 for resource 11. Other resources
			// are ignored, null entries are skipped, and 0 shows as "".
			for (int i = 0; i < single_reward_list.size(); i++) {
				RewardBuffer.SingleReward uReward = single_reward_list.get(i);
				if(uReward==null){
					continue;
				}
				if(uReward.getResource()==3){
					((Label) mEditor.findActorByTag(7)).setText(uReward.getNum()==0?"":uReward.getNum()+"");
				}else{
					if(uReward.getResource()==11){
						((Label) mEditor.findActorByTag(12)).setText(uReward.getNum()==0?"":uReward.getNum()+"");
					}
				}
			}
		}
		
		// The stars and the rotating tag-6 actor are added for both layouts, so both JSON files
		// need tag 6.
		createStarPopEffect();

		replay=(Button) mEditor.findActorByTag(24);
		confirm=(Button) mEditor.findActorByTag(23);
		
		// Replay sets isBattleReview to true before restarting. On the next arena showing, the
		// card pick is skipped and both buttons are shown.
		replay.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("fightWin");
				BattleManager.getInstance().isBattleReview=true;
				//重播
				WarEngine.getInstance().battleOver();
				WarEngine.getInstance().restartBattle();
			}
		});
		
		
		// Registers confirm under this target name. dispose removes the same name.
		UIManager.getInstance().regTarget("zhandou1_queding",confirm,true);
		// Confirm clears the review flag and ends the battle, then opens the arena or gang
		// instance screen. Other battle types only hide this window.
		confirm.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("fightWin");
				BattleManager.getInstance().isBattleReview=false;
				//结束战斗
				WarEngine.getInstance().battleOver();
				
				//ui跳转
				if(BattleType.isThis(BattleType.ARENA)){
					ShowWindowManager.showArena();
				}else if(BattleType.isThis(BattleType.GANG_INSTANCE)){
					ShowWindowManager.showGangInstance();
				}
			}
		});
		
		if(!BattleType.isThis(BattleType.ARENA)){
			confirm.setVisible(true);
			replay.setVisible(true);
		}else {
			// With exactly two rewards, or when replaying, the card area and its faces are hidden
			// and both buttons are shown. Replay is moved to the front so it draws above the
			// layout. Otherwise both buttons stay hidden until initReward shows confirm.
			if(single_reward_list.size()==2||BattleManager.getInstance().isBattleReview) {
				mEditor.findActorByTag(68).setVisible(false);
				mEditor.findActorByTag(69).setVisible(false);
				mEditor.findActorByTag(70).setVisible(false);
					
				mEditor.findActorByTag(57).setVisible(false);
				mEditor.findActorByTag(59).setVisible(false);
				mEditor.findActorByTag(62).setVisible(false);
				mEditor.findActorByTag(58).setVisible(false);
				mEditor.findActorByTag(60).setVisible(false);
				mEditor.findActorByTag(63).setVisible(false);
					
				confirm.setVisible(true);
				replay.setVisible(true);
				replay.toFront();
			}else {
				confirm.setVisible(false);
				replay.setVisible(false);
			}
			/**
			 * 竞技场奖励卡额外处理
			 */
			allRewardListener = new EventListener() {
	              @Override
	              public void onEvent(Event event) {      	  
	            	  RewardBuffer.RewardProto allArenaProto = (RewardBuffer.RewardProto) event.getSource();		
	            	  all_arena_card_reward_list = allArenaProto.getRewardsList();
	            	  initArenaRewardCell();
	            }
	        };	  
	        // The listener is registered before the request is sent, so it is already waiting when
	        // the reply comes.
	        Engine.getEventManager().register("ARENA_FIGHTWIN_REWARD", allRewardListener);
			PacketManater.getInstance().getPacket(657410).toServer();//获取竞技场胜利 奖励卡
		}
	}
	

	@Override
	public void dispose() {
		UIManager.getInstance().unRegTarget("zhandou1_queding");
		super.dispose();
		mEditor.dispose();
		
		if(BattleType.isThis(BattleType.ARENA)){
			Engine.getEventManager().unregister("ARENA_FIGHTWIN_REWARD", allRewardListener);
		}
		Engine.getEventManager().unregister(allRewardListener);
	}
	
	@Override
	public void doEvent(String eventname) {
		super.doEvent(eventname);
	}
	
	@Override
	public void init() {
		// super.init runs first, then initWindow builds the layout from the parameters stored by
		// setParams.
		super.init();
		initWindow();
	}
	
	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// args[0] may be null, which the window treats as no extra reward. args[1] must be a
		// battle result. args[3], when present, sets isWin; args[2] is not read here.
		reward =(RewardProInfo) args[0];
		proto=(BattleResultBuffer.BattleResultProto) args[1];
		
		if(proto.getRewardProto()!=null){
			//战斗结束获得的奖励
			single_reward_list =proto.getRewardProto().getRewardsList();
		}
		if(args.length>=4){
			isWin=(Boolean) args[3];
		}
	}
}
