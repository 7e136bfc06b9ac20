/*
 * Drives the coin activity panel for one activity id: drawChildView calls initAll, which loads the
 * user's activity record, registers four event-manager listeners, fills the four prize labels and
 * wires the apply button. Visibility switches among three areas of the layout: the apply button
 * (tag 490), a countdown layer (499) and a claim layer (491). Apply, result and claim requests go
 * out as packets, and the answers come back as events whose listeners reload actVo and switch
 * those areas. The one-second timer and the listeners stay live until dispose cancels and
 * unregisters them.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.vo.ActivityCoinVO;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.NewUIFactory;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public class ActivityCoinCtl extends ActivityBaseCtl {
	
	/**
	 * aId is kept in the int field id; it is the activity id used for every lookup and is sent
	 * with every packet this panel sends.
	 */
	public ActivityCoinCtl(String id, Table table, int aId) {
		super(id, table);
		this.id = aId;
	}
	
	/**
	 * These four are kept as fields so dispose can unregister the same instances that initListener
	 * registered.
	 */
	private EventListener applyListener;
	private EventListener resultListener;
	private EventListener gainListener;
	private EventListener rankListener;
	private int id;
	/**
	 * Stays null until the first setTimeTask call, which is how setTimeTask tells its first call
	 * apart from the timer's ticks.
	 */
	private Timer.Task coinTimeTask;
	private ClickListener gainClickListener;
	private PromptWindow rankAlertWindow;
	private ActivityV2VO.UserActivityV2 actVo;

	/**
	 * Returns whole seconds from server time to the next 12:00:00 on a calendar built in the
	 * device's default time zone. Example: server time 11:59:30 gives 30; at 12:00:05 the target
	 * moves to the next day, giving 86395 on a 24-hour day.
	 */
	private long calculateCountDownTime() {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 12);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);

		Date nowServer = new Date(TimeManager.nowServer());
		// Anywhere within the second 12:00:00 the target stays today and the difference
		// is 0.
		if (nowServer.getTime() / 1000 > c.getTimeInMillis() / 1000) {
			c.add(Calendar.DAY_OF_YEAR, 1);
		}
		long diff = c.getTimeInMillis() / 1000 - nowServer.getTime() / 1000;

		return diff;
	}
	
	/**根据index获取对应的图片*/
	private  Drawable getFaceByRank(int rank){
		Drawable reward = NewUIFactory.getTextureRegionDrawable("new_ui/activity/activity_coin_face_" + rank +"_face.png");
		return reward;
	}
	
	/**
	 * Ranks 0 to 4 each have a prompt line; any other rank gives the empty string.
	 */
	private  String getNotifyTextByRank(int rank){
		String notifyText = "";
		switch(rank){
		case 0:
			notifyText = "不就是个特等奖么，小意思！";
			break;
		case 1:
			notifyText = "哈哈，看来特等奖已经不远了！";
			break;
		case 2:
			notifyText = "接下来的目标就是一等奖！";
			break;
		case 3:
			notifyText = "终于摆脱参与奖的命了！";
			break;
		case 4:
			notifyText = "不就是个特等奖么，小意思！";
			break;
		}
		return notifyText;
	}
	/**根据数组中的index获取获奖内容*/
	private ActivityRewardV2Model getRewardModelByRank(int rank) {
		ActivityRewardV2Model model = null;
		int aId = actVo.items.get(rank).aId;
		model = ActivityRewardV2Model.byId(aId);
		return model;
	}
	
	/**根据奖励id获取对应的奖励数量*/
	private String getRewardNumByItemId(int aId) {
		String rewardNum = "";

		ActivityRewardV2Model model = ActivityRewardV2Model.byId(aId);
		RewardDescVo vo = model.rewards[0];
		RewardProInfo.SingleRewardInfo reward = new RewardProInfo.SingleRewardInfo(vo.rewardType, vo.rewardId, vo.rewardCount);
		if (reward.resource != 1) {
			WarLogger.error(ActivityCoinCtl.class.getName(), "----->>>>>>又配错了吧！");
		}

		rewardNum = reward.num + "";

		return rewardNum;
	}
	
	/**初始化所有数据*/
	private void initAll() {
		
		// actVo has to be loaded first, because initListener's handlers, initRewardLabel and the
		// branch below all read it.
		actVo = ActivityV2VO.getActivityVoByActId(id);
		
		//初始化监听事件
		initListener();
		
		//初始化信息
		initRewardLabel();
		
		// A non-null item means a prize is ready to claim. An attended user with nothing to claim
		// gets the countdown; one with a claimable item goes to the claim layer at that item's
		// index in the list sorted by initRewardLabel.
		ActivityV2VO.ActivityItemV2 item = actVo.getCanGainItem();
		if (actVo.haveAttend) {
			initApplyCommanderUI(); // the button comes back once the prize is claimed: the next round's application
			//如果参加了，并且有可以领取的，则跳转到领取的界面
			if (item == null) {
				Button applyBtn = (Button) mEditor.findActorByTag(490);
				showCountDownUI(applyBtn);
			}else {
				int index = actVo.items.indexOf(item, true);
				showGainRewardUI(index);
			}
		}else {
			//如果没有参加活动
			initApplyCommanderUI();
		}
		
	}
	
	/**初始化报名按钮*/
	private void initApplyCommanderUI() {
		// Each call adds one more click listener to the button. The click only sends the
		// application; the UI switches when the ACTIVITY_CHANGE_COIN_APPLYED event arrives.
		Button applyBtn = (Button) mEditor.findActorByTag(490);
		applyBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				//发送协议
				PacketManater.getInstance().getPacket(0x180B02)
						.toServer(id);
			}
		});
	}

	/**
	 * Each handler first reloads actVo by id, so it draws from the current stored record rather
	 * than the one loaded in initAll.
	 */
	private void initListener() {

		// 注册申请对抗领主事件
		applyListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				actVo = ActivityV2VO.getActivityVoByActId(id);
				Button applyBtn = (Button) mEditor.findActorByTag(490);
				showCountDownUI(applyBtn);
			}
		};
		Engine.getEventManager().register("ACTIVITY_CHANGE_COIN_APPLYED", applyListener);

		resultListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				actVo = ActivityV2VO.getActivityVoByActId(id);
				// The event source is the index of the won item in actVo.items; the float tip
				// shows that item's coin amount before the claim layer opens.
				Integer index = (Integer) event.getSource();
				ActivityV2VO.ActivityItemV2 item = actVo.items.get(index);
				String rewardNum = getRewardNumByItemId(item.aId);
				EffectManager.getInstance().floatTip("恭喜活动" +rewardNum +"元宝！", Color.GREEN);
				showGainRewardUI(index);
			}
		};
		Engine.getEventManager().register("ACTIVITY_CHANGE_COIN_RESULT", resultListener);
		
		gainListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				actVo = ActivityV2VO.getActivityVoByActId(id);
				
				// ACTIVITY_CHANGE_GAINED_LEVELACTIVITY is also the event each ActivityLevelCtl
				// list cell listens to; here it hides the claim layer and shows the apply button
				// again.
				Actor gainLayer = mEditor.findActorByTag(491);
				gainLayer.setVisible(false);
				
				Actor beforeGain = mEditor.findActorByTag(490);
				beforeGain.setVisible(true);
			}
		};
		Engine.getEventManager().register("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", gainListener);
		
		rankListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				actVo = ActivityV2VO.getActivityVoByActId(id);
				
				ActivityCoinVO activityCoinInfo = UserCenter.getInstance().activityCoinInfo;
				Array<ActivityCoinVO.RankPrizeInfo> rank = ActivityCoinVO.rank;
				
				// The static rank array becomes the window's first parameter, which
				// ActivityCoinLashRoundResultCtl.setParams reads as args[0].
				UIManager.getInstance().showWindow("coinLashRoundResult", 0, false , rank);
				
			
			}
		};
		Engine.getEventManager().register("ACTIVITY_CHANGE_COIN_RANK", rankListener);

	}

	/**初始化四种奖励等级并按照有从高到低的顺序排列*/
	private void initRewardLabel() {
		// Sorts actVo.items in place by descending aId, so the index lookup in initAll uses this
		// order; at least four items are needed or Array.get throws. Example: aIds 11, 14, 12, 13
		// become 14, 13, 12, 11, and label 480 shows the amount for 14.
		Array<ActivityV2VO.ActivityItemV2> items = actVo.items;
		items.sort(new Comparator<ActivityV2VO.ActivityItemV2>() {
			@Override
			public int compare(ActivityV2VO.ActivityItemV2 o1, ActivityV2VO.ActivityItemV2 o2) {
				return o2.aId - o1.aId;
			}
		});
		((Label) mEditor.findActorByTag(480)).setText(getRewardNumByItemId(items.get(0).aId));
		((Label) mEditor.findActorByTag(484)).setText(getRewardNumByItemId(items.get(1).aId));
		((Label) mEditor.findActorByTag(488)).setText(getRewardNumByItemId(items.get(2).aId));
		((Label) mEditor.findActorByTag(474)).setText(getRewardNumByItemId(items.get(3).aId));

		Button lookForRankBtn = (Button) mEditor.findActorByTag(472);
		// The click only requests the ranking; the result window opens when the
		// ACTIVITY_CHANGE_COIN_RANK event arrives.
		lookForRankBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// 请求查看排行
				PacketManater.getInstance().getPacket(0x180A02).toServer(id);
			}
		});
	}
	
	/**
	 * The first call only schedules a task that repeats every second, starting now; each later run
	 * updates the label. When the countdown reaches zero, that tick calls showGainRewardUI; the
	 * task keeps running until it is cancelled in dispose.
	 */
	private void setTimeTask() {
		Label countDownLabel = (Label) mEditor.findActorByTag(502);
		if (coinTimeTask == null) {
			coinTimeTask = new Timer.Task() {
				
				@Override
				public void run() {
					setTimeTask();
				}
			};
			Timer.schedule(coinTimeTask, 0, 1);
		} else {
			// The else branch runs only during the second equal to 12:00:00 server time, because
			// from the next second on calculateCountDownTime counts to the following noon.
			long countDownTime = calculateCountDownTime();
			if (countDownTime > 0) {
				countDownLabel.setText(String.format("%s", TimeHelper.format(countDownTime)));
			} else {
				countDownLabel.setText("00:00:00");
				actVo = ActivityV2VO.getActivityVoByActId(id);
				// When no item is claimable, indexOf(null) gives -1 if the list holds no null, and
				// showGainRewardUI then only switches layers without filling them.
				showGainRewardUI(actVo.items.indexOf(actVo.getCanGainItem(), true));
			}
		}
	}
	
	/**对应排行倒计时(由当前时间到服务器12点还有多长时间)*/
	private void showCountDownUI(Button applyBtn) {
		// Does nothing unless the reloaded actVo shows the user as attended.
		if (actVo.haveAttend) {
			applyBtn.setVisible(false);
			
			Table countDownLayer = (Table) mEditor.findActorByTag(499);
			countDownLayer.setVisible(true);
			setTimeTask();
			
		}
	}

	/**获得领赏界面*/
	private void showGainRewardUI(final Integer index) {
		// Always hides the countdown and apply areas and shows the claim layer; index then picks
		// the prize text, amount, face image and prompt line, and -1 fills none of them.
		Table gainLayer = (Table) mEditor.findActorByTag(491);
		gainLayer.setVisible(true);
		
		Actor countDownLayer = mEditor.findActorByTag(499);
		countDownLayer.setVisible(false);
		
		Actor beforeGain = mEditor.findActorByTag(490);
		beforeGain.setVisible(false);
		
		if (index > -1) {
			ActivityV2VO.ActivityItemV2 reward = actVo.items.get(index);
			ActivityRewardV2Model rewardModel = getRewardModelByRank(index);
			String rewardNum = getRewardNumByItemId(reward.aId);

			Label rewardRank = (Label) mEditor.findActorByTag(494);
			rewardRank.setText(rewardModel.conditionDesc);
			
			Label rewardNumLabel =  (Label) mEditor.findActorByTag(496);
			rewardNumLabel.setText(rewardNum);
			
			Image rewardFace = (Image) mEditor.findActorByTag(497);
			Drawable reward2 = getFaceByRank(index);
			rewardFace.setDrawable(reward2);
			
			Label label = (Label) mEditor.findActorByTag(492);
			label.setText(getNotifyTextByRank(index));
			
			Button gainBtn = (Button) mEditor.findActorByTag(498);
			// Removing the previous listener stops repeated calls, such as a countdown tick
			// followed by a result event, from stacking several claim handlers on the button.
			if (gainClickListener != null) {
				gainBtn.removeListener(gainClickListener);
			}
			gainClickListener = new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);

					// Sends the activity id together with the aId of the item being claimed.
					PacketManater.getInstance().getPacket(1574402).toServer(id, reward.aId);

				}
			};
			gainBtn.addListener(gainClickListener);
		}
		
		
		
		
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void setParams(Object... args) {
		super.setParams(args);

	}
	
	@Override
	public void dispose() {
		// Cancels the timer and unregisters all four listeners, so no later tick or registered
		// event reaches this panel's layout.
		super.dispose();
		if (coinTimeTask != null) {
			coinTimeTask.cancel();
		}
		Engine.getEventManager().unregister(applyListener);
		Engine.getEventManager().unregister(resultListener);
		Engine.getEventManager().unregister(gainListener);
		Engine.getEventManager().unregister(rankListener);
		mEditor.dispose();
	}

	@Override
	public void drawChildView() {
		// The entry point: the whole panel is built through initAll.
		initAll();
	}

}
