/*
 * Builds the top-right HUD layer. It holds a fixed recharge button, a map button whose icon
 * follows the player's town, an optional market button, and a right-aligned row of function
 * buttons whose members depend on the function switches at build time. A second row shows the
 * login, online-gift and banquet buttons. The constructor loads three atlases, builds every button
 * and then registers event listeners that refresh visibility, icons and red-ball markers.
 * Per-second Timer tasks poll server time for countdowns. dispose unregisters the listeners and
 * cancels the tasks; remove detaches the tracked children.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.LoginRewardModel;
import com.evdarix.wargame.model.protoModel.TimeGiftBagModel;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.activity.ActivityBanquetCtl;
import com.evdarix.wargame.new_ui.activity.ActivityMainCtl;
import com.evdarix.wargame.new_ui.daily.DailyCtl;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

public class HudTopRight extends Table{
	/**
	 * Static, so these red-ball actors are shared by every instance; setBanquetTimeTask only
	 * creates jiuyanAni when it is still null, so a later instance reuses the earlier actor.
	 */
	private static Actor jiuyanAni, effect,effectDailyPlay;
	private TextureAtlas hud_atlas, ui_func_atlas, common_atlas;
	private PressButton superActivityBtn, jiuyanBtn, onLineBtn, mapBtn,
						juxianzhuangBtn, playBtn, marketBtn;
	/**
	 * Each task is non-null only while its one-second polling loop runs; the methods that own them
	 * use null to choose between scheduling a new loop and doing one update tick.
	 */
	private Timer.Task countDownTask, onLineCountDownTask, juxianzhuangTimertask;
	/**
	 * Places the second-row table at x = 1280 - tableWidth - xOffset and y = yOffset; wOffset is
	 * the width added for each shown secondary button. With two buttons the width is 176 and the
	 * table x is 1280 - 176 - 210 = 894.
	 */
	private static final int xOffset = 210;
	private static final int yOffset = 595;
	private static final int wOffset = 88;
	
	private Vector2 posFixOne[] = {
			new Vector2(1130f,0),
		};
	
	private Vector2 marketPos[] = {
			new Vector2(1191   ,    85)};

	/**
	 * 固定位置，按功能是否开启的先后顺序排列
	 */
	private Vector2 posArrayByState[] = { 
			new Vector2(620, 0),
			new Vector2(710, 0),
			new Vector2(800, 0),
			new Vector2(890, 0),
			new Vector2(980, 0),
			new Vector2(1070, 0) };
	
	
	private Label onLineLabel;
	/**
	 * Each listener is kept in a field so dispose can pass the same instance back to unregister.
	 */
	private EventListener townChangeListener,      // 场景切换监听
						  dailyGainListener,	   // 日常任务域
						  firstGainListener,       // 首冲活动
						  timerChangelistener,
						  maoluTimeListener,
						  treeTimeListener,
						  juxianzhuangFreeTimeListener,
						  marketTimeListener,
						  counterlistener;

	public static final int SWITCH_OPEN_LEVEL = 30;

	public HudTopRight(int x, int y) {
		hud_atlas = (TextureAtlas) Engine.getAssetManager().get("data/new_ui/hud.atlas");
		ui_func_atlas = (TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_func.atlas");
		common_atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/common.atlas");
		// Must run before setScenseName, which dereferences mapBtn, created inside initBtnAndPos.
		initBtnAndPos();
		setScenseName();
		counterlistener = new EventListener() {
			@Override
			public void onEvent(Event event) {
			}
		};
		Engine.getEventManager().register("COUNTER_UPDATE", counterlistener);
		// A TIMEGIFT_CHANGE event either refreshes the running online countdown at once or, if the
		// loop stopped at zero, schedules a new one.
		timerChangelistener = new EventListener() {
			
			@Override
			public void onEvent(Event arg0) {
				if(onLineBtn != null)
					setOnLineCountDownTask();  // 刷新领取时间
				
			}
		};
		Engine.getEventManager().register("TIMEGIFT_CHANGE", timerChangelistener);
		townChangeListener = new EventListener(){

			@Override
			public void onEvent(Event arg0) {
				setScenseName();    	// change scense head icon
			}
		};
		Engine.getEventManager().register("TOWN_CHANGE", townChangeListener);
		
	}

	/**
	 * 创建按钮并设置位置
	 */
	private void initBtnAndPos() {
		// Always created, but it joins the function row only when merchant activity groups exist;
		// otherwise it stays hidden and is never added.
		superActivityBtn = new PressButton(ui_func_atlas.findRegion("superActivity"));  //商人神秘功能
		
		superActivityBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showSupserActivity();
			}
		});
		PressButton paybtn = new PressButton(ui_func_atlas.findRegion("recharge"));
		paybtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showPayfor();
			}
		});

		// paybtn is not kept in a field, so neither remove nor dispose touches it.
		UIFactory.setScreenPosition(paybtn, 220, 0);
		addActor(paybtn);
		
		
		boolean openSuperBtn = UserCenter.getInstance().getMerchantActivity()
				.getAllMerchantActivityGroup().size() > 0;
		superActivityBtn.setVisible(openSuperBtn);
		// 世界地图
		mapBtn = new PressButton(hud_atlas.findRegion("taoyuancun"));
		mapBtn.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showMap();
			}
		});
		// The registration keys let UIManager find buttons by name; dispose unregisters only
		// UI_wanfa, UI_shijieditu and UI_jishi.
		UIManager.getInstance().regTarget("UI_shijieditu", mapBtn);
		UIFactory.setScreenPosition(mapBtn, posFixOne[0].x  , posFixOne[0].y);
		
		// Replaces the placeholder region with the icon of the current town; a townId other than
		// 1, 2 or 3 gives a null drawable.
		this.setScenseName();
		addActor(mapBtn);
		// The switch is read once at construction, so a function opened later appears only when a
		// new HudTopRight is built.
		if (UserFuncsSwitchManager.getInstence().isOpen(
				UserFuncsSwitchManager.FuncsEnum.market.getId())) {
			marketBtn = UserFuncsSwitchManager.FuncsEnum.market.getFuncBtn();
			UIManager.getInstance().regTarget("UI_jishi", marketBtn);
			marketBtn.addListener(new SoundClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showMarket();
				}
			});

			UIFactory.setScreenPosition(marketBtn, marketPos[0].x, marketPos[0].y);
			addActor(marketBtn);
		}
		// Insertion order is the left-to-right order of the row: first-recharge, juxianzhuang,
		// plunder, super activity, activity, play. At most six buttons can be added, which matches
		// the six slots.
		Array<PressButton> btnList = new Array<PressButton>();
		   // The first-recharge button is added even when hidden, so it keeps its slot and the
		   // other buttons do not shift.
		   btnList.add(initFirstBnt());
		if (UserFuncsSwitchManager.getInstence().isOpen(
				UserFuncsSwitchManager.FuncsEnum.juxianzhuang.getId())) {
			juxianzhuangBtn = UserFuncsSwitchManager.FuncsEnum.juxianzhuang.getFuncBtn();
			UIManager.getInstance().regTarget("UI_juxianzhuang", juxianzhuangBtn);
			juxianzhuangBtn.addListener(new SoundClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showRecruitHouse();
				}
			});
			btnList.add(juxianzhuangBtn);
		}

		if (UserFuncsSwitchManager.getInstence().isOpen(
				UserFuncsSwitchManager.FuncsEnum.plunder.getId())) {

			PressButton kuafuduo = UserFuncsSwitchManager.FuncsEnum.plunder.getFuncBtn();
			UIManager.getInstance().regTarget("UI_lveduo", kuafuduo);
			kuafuduo.addListener(new SoundClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showPlunder();
				}
			});
			btnList.add(kuafuduo);
		}

		if (openSuperBtn)
			btnList.add(superActivityBtn);
		
		
		
		PressButton huodong = new PressButton(ui_func_atlas.findRegion("huodong"));
		huodong.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().showWindow("activity");
			}
		});
		btnList.add(huodong);
		
		initWanfaBtn(btnList);

		// Example: with only first-recharge and activity open, size is 2 and offset is 4, so the
		// two buttons go to x 980 and 1070.
		int offset = this.posArrayByState.length - btnList.size;
		for (int i = offset; i < this.posArrayByState.length; i++) {
			Vector2 pos = this.posArrayByState[i];
			PressButton button = btnList.get(i - offset);
			UIFactory.setScreenPosition(button, pos.x, pos.y);
			addActor(button);
		}
		// These run after the buttons are positioned because they place red points and balls at
		// each button's getX/getY plus an offset.
		setJuXianZhuangBtnRedPoint();
		setMarketRedBtnPoint();
		drawWanfaEffect();
		showSecondBtns();
	}	
	
	private PressButton initFirstBnt(){
		PressButton button = new PressButton(ui_func_atlas.findRegion("shouchong"));
		
		button.addListener(new SoundClickListener (){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().showWindow("first");
			}
		});
		changeFirstRechargeBtnState(button);
		// Re-evaluates first-recharge visibility whenever the level-activity gain state changes.
		firstGainListener = new EventListener() {

			@Override
			public void onEvent(Event arg0) {

				changeFirstRechargeBtnState(button);

			}
		};
		Engine.getEventManager().register(
				"ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", firstGainListener);
		return button;
	}   
	
	/**
	 * 检查首冲按钮是否显示
	 * @param button
	 */
	private void changeFirstRechargeBtnState(PressButton button) {
		boolean  isVisible   = checkFirstRechargeBtnIsShowTime();
		button.setVisible(isVisible);
	}

	/**
	 * 检查登录按钮是否显示
	 * @param btn
	 */
	private void changeLoginBtnState(PressButton btn) {
		boolean isVisible = checkLoginBtnIsShow();
		btn.setVisible(isVisible);
	}
	
	/**
	 * 检查登陆按钮是否显示
	 * @return
	 */
	private boolean checkLoginBtnIsShow() {
		// Shows the login button when the gain info is missing or its length differs from the
		// number of LoginRewardModel entries. For example, 7 models and 5 entries show it, and 7
		// and 7 hide it.
		int  [] loginRewardGainInfo = UserCenter.getInstance().getHost().loginRewardGainInfo ;
		
		BaseModel [] modes = ModelLibrary.getInstance().all(LoginRewardModel.class)  ;
		if (loginRewardGainInfo == null || modes.length != loginRewardGainInfo.length) {
			return true ;
		}
		return false ;
	}
	
	/**
	 * 检查首冲按钮是否显示
	 * @return
	 */
	private boolean checkFirstRechargeBtnIsShowTime() {
		// Hides the button only when the activity exists and its first item has state 2; a missing
		// activity keeps the button visible.
		ActivityV2VO.UserActivityV2 act = ActivityV2VO.getActivityVoByActId(ActivityMainCtl.ActivityBtnEnum.first.getId());
		if (act == null) {
			return true;
		}
		if (act.items.get(0).state != 2)
			return true;
		return false;
	}
	
	private PressButton initLoginBtn(){
		PressButton button = new PressButton(ui_func_atlas.findRegion("login"));
		button.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showLoginReward();
			}
		});
		changeLoginBtnState(button);
		return button;
	}
	
	private PressButton initJiuYanBtn(){
		jiuyanBtn = new PressButton(ui_func_atlas.findRegion("jiuyan"));
		jiuyanBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("banquet");
				if(jiuyanAni != null) {
					HudTopRight.this.removeActor(jiuyanAni);
				}
			}
		});
		return jiuyanBtn;
	}

	private PressButton initOnlineBtn(){
		onLineBtn = new PressButton(ui_func_atlas.findRegion("zaixian"));
		
		// Looked up once at build time, so the click branch depends on the gift id as it was when
		// the button was made, not on later changes.
		final TimeGiftBagModel timeGift = TimeGiftBagModel.byId(UserCenter.getInstance().getHost().counter.nextTimeGiftBagId);
		onLineBtn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(timeGift!=null){
					TipsModel model = new TipsModel(TipsType.online_gift,MarkType.view);
					UIManager.getInstance().showTips(model);
				}else{
					EffectManager.getInstance().floatTip("今日奖励已经领取完了，请明天再来！",Color.YELLOW);
				}
				// Clicking clears the online red ball and sets the shared field to null.
				if(effect!=null){
					HudTopRight.this.removeActor(effect);
					effect=null;
				}
			}
		});
		return onLineBtn;
	}
	
	/**
	 * draw 玩法红球。
	 */
	private void drawWanfaEffect(){
		if (playBtn != null) {
			effectDailyPlay = AnimationCenter.getInstance().getUIBtnRedBall();
			// playBtn is a direct child of this table, so its coordinates plus 40 place the ball
			// near its top right in this table's space.
			effectDailyPlay.setPosition(playBtn.getX() + 40, playBtn.getY() + 40);
			if (DailyCtl.isGiftCanGain())
				this.addActor(this.effectDailyPlay);
			dailyGainListener = new EventListener() {

				@Override
				public void onEvent(Event arg0) {
					// Removes before the conditional re-add, so repeated notices never leave the
					// ball shown when no gift can be gained.
					if (effectDailyPlay != null)
						removeActor(effectDailyPlay);
					else
						effectDailyPlay = AnimationCenter.getInstance()
								.getUIBtnRedBall();
					effectDailyPlay.setPosition(playBtn.getX() + 40,
							playBtn.getY() + 40);
					if (DailyCtl.isGiftCanGain())
						addActor(effectDailyPlay);
				}
			};
			Engine.getEventManager().register(
					"DAILYPLAYINFOCHANGE_NOTICE",
					dailyGainListener);
		}
	}


	


	/**
	 * 显示二级入口按钮
	 */
	private void showSecondBtns(){
		// Each shown button first widens the table by wOffset and is then placed at the new width,
		// so the first lands at x 88. With login and online shown they sit at 88 and 176, and the
		// width is 176.
		Table secondBtnTable = new Table();
		PressButton btn = this.initLoginBtn();
		// initLoginBtn always builds the button, but it joins the table only when the login check
		// passes.
		if(btn!=null && this.checkLoginBtnIsShow()==true){
			UIManager.getInstance().regTarget("UI_denglu", btn);
			secondBtnTable.addActor(btn);
			secondBtnTable.setWidth(secondBtnTable.getWidth()+wOffset);
			secondBtnTable.setHeight(secondBtnTable.getHeight()>btn.getHeight()?secondBtnTable.getHeight():btn.getHeight());
			btn.setPosition(secondBtnTable.getWidth(),0);
		}
		btn = this.initOnlineBtn();
		if(btn!=null && this.checkOnlineBtnIsShowTime()==true){
			secondBtnTable.addActor(btn);
			secondBtnTable.setWidth(secondBtnTable.getWidth()+wOffset);
			secondBtnTable.setHeight(secondBtnTable.getHeight()>btn.getHeight()?secondBtnTable.getHeight():btn.getHeight());
			btn.setPosition(secondBtnTable.getWidth(),0);
		}
		btn = this.initJiuYanBtn();
		if(btn!=null && this.checkBanquetIsShowTime()==true){
			secondBtnTable.addActor(btn);
			secondBtnTable.setWidth(secondBtnTable.getWidth()+wOffset);
			secondBtnTable.setHeight(secondBtnTable.getHeight()>btn.getHeight()?secondBtnTable.getHeight():btn.getHeight());
			btn.setPosition(secondBtnTable.getWidth(),0);
		}
		// Positioned after all buttons are measured, because the x depends on the final width.
		this.addActor(secondBtnTable);
		secondBtnTable.setPosition(1280-secondBtnTable.getWidth()-xOffset,yOffset);
		// btn now holds the banquet button, which is never null, so only the online check decides.
		// It matches the check that put onLineBtn in the table, which createOnlineEffect needs as
		// the button's parent.
		if(btn!=null && this.checkOnlineBtnIsShowTime()==true){
			createOnlineEffect();
		}
		if(btn!=null && this.checkBanquetIsShowTime()==true){
			this.setBanquetTimeTask();
		}
	}
	
	/**
	 *  显示晚餐状态。
	 */
	private void setBanquetTimeTask(){	
		
		// The first call only schedules the task with no delay and a one-second period. Each later
		// tick re-enters with the task set and updates the button and ball.
		if(null!=countDownTask){
			if(this.checkBanquetIsShowTime()==true){
				jiuyanBtn.setVisible(true);
				if(jiuyanAni == null)
				{
					 jiuyanAni = AnimationCenter.getInstance().getUIBtnRedBall();
				}
				addActor(jiuyanAni);
				if(jiuyanAni!=null && jiuyanBtn!=null && jiuyanBtn.getParent()!=null){
					// The ball is a child of this table while the button sits in the second-row
					// table, so the parent's offset is added to the button's local position.
					jiuyanAni.setPosition(jiuyanBtn.getParent().getX() + jiuyanBtn.getX() + 40,
							jiuyanBtn.getParent().getY() + jiuyanBtn.getY() + 40);	
				}
			}else{
				if(jiuyanAni!=null)
					HudTopRight.this.removeActor(jiuyanAni);
				// Cancelling stops the polling for good; only showSecondBtns starts it again, so a
				// later banquet window is missed until the HUD is rebuilt.
				jiuyanBtn.setVisible(false);
				if(null!=countDownTask){
					countDownTask.cancel();
					countDownTask = null;
				} 
			}
		}else{
			countDownTask = new Timer.Task(){
				@Override
				public void run() {
					setBanquetTimeTask();
				}
			};
			Timer.schedule(countDownTask, 0, 1);
		}
	}

	private boolean checkBanquetIsShowTime() {
		boolean isshowTime = false;
		boolean isMidTime = ActivityBanquetCtl.isTimeInBanquetMid();
		boolean isNightTime = ActivityBanquetCtl.isTimeInBanquetNight();
		// canDrink is a JSON text with integer fields one and two. A null text leaves the result
		// false, and libGDX's getInt throws when a field is absent.
		if (null != UserCenter.getInstance().getHost().canDrink) {
			JsonReader jsonReader = new JsonReader();
			JsonValue jsonValue = jsonReader.parse(UserCenter.getInstance().getHost().canDrink);
			if (jsonValue != null) {
				int one = jsonValue.getInt("one");
				int two = jsonValue.getInt("two");
				// Shows during the midday window while one is 0, or the night window while two is
				// 0. For example, at night {"one":1,"two":0} gives true.
				if ((isMidTime && one == 0)
						|| (isNightTime && two == 0))
					isshowTime = true;
				else
					isshowTime = false;
			}
		}
		return isshowTime;
	}
	
    /** 在线按钮是否显示。
     *   1, 注册日期（addTime）在七天之内。
     *   2, 存在下一个时间礼包（nextTimeGiftBagId）。
     */
	private boolean checkOnlineBtnIsShowTime() {
		boolean isShowTime = false ;
		
			long addTime = UserCenter.getInstance().getHost().addTime;
			// addTime and nowServer are in milliseconds; 86400000 is one day, and integer division
			// truncates, so 6.9 days gives 6 and still shows.
			long addDay = (TimeManager.nowServer() - addTime) / 86400000L; // days since the role began
			if (addDay >= 7) {    // 七天之内显示
				isShowTime =  false;
			}else{
				int gotRewardKey= UserCenter.getInstance().getHost().counter.nextTimeGiftBagId;
				
				//如果最后终极礼包已领，那么通过时间礼包配置查找下一个时间礼包将为空
				if(gotRewardKey==0
						|| TimeGiftBagModel.byId(gotRewardKey)==null)
					isShowTime = false;
				else
					isShowTime = true;
			}
			
		return isShowTime;
	}
	
	



	private void initWanfaBtn(Array<PressButton> btnList){
		if (UserFuncsSwitchManager.getInstence().isOpen(
				UserFuncsSwitchManager.FuncsEnum.play.getId())) {

			// Appended after all other buttons, so the play button always takes the rightmost slot
			// at x 1070.
			playBtn = UserFuncsSwitchManager.FuncsEnum.play.getFuncBtn();
			   // 注册wanfa 按钮
			UIManager.getInstance().regTarget("UI_wanfa", playBtn);
			
			playBtn.addListener(new SoundClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showDailyPlay();
					// dailyGainListener is set only by drawWanfaEffect, so this removes the ball
					// only once that setup has run.
					if(null != dailyGainListener)
					removeActor(effectDailyPlay);
				}
			});
			btnList.add(playBtn);
		}
	}
	private void setOnLineCountDownTask() {
		long interval =0 ;
		if(null!=onLineCountDownTask){
			// nextTimeGiftBag and nowServerSec are both in seconds. For example, 1000 minus 940
			// leaves 60 seconds, which the label shows in formatted form.
			long remaining =UserCenter.getInstance().getHost().timeStamp.nextTimeGiftBag - TimeManager.nowServerSec(); //下一次领礼包时间- now
			// At zero the loop stops, and the red ball is added only when a next gift model
			// exists.
			if(remaining<=0){
				onLineCountDownTask.cancel();
				onLineCountDownTask = null;
				if(effect==null)
				{
					effect=AnimationCenter.getInstance().getUIBtnRedBall();
				}
				if(TimeGiftBagModel.byId(UserCenter.getInstance().getHost().counter.nextTimeGiftBagId)!=null){//有下一个礼包
					this.addActor(effect);
				}
			}else{
				// While counting down, the ball stays off and interval carries the remaining
				// seconds to the label; at zero interval stays 0.
				removeActor(effect);
				interval = remaining;
			}
			// The label is updated on every tick, including the last one, so it ends showing a
			// zero time rather than the last positive value.
			if(null!=onLineLabel && null!= onLineBtn && onLineBtn.getParent()!=null){
			onLineLabel.setPosition(onLineBtn.getParent().getX() + onLineBtn.getX() - 8, 
					onLineBtn.getParent().getY() + onLineBtn.getY() - 22);
			onLineLabel.setText(TimeHelper.smartFormat(interval));  //时间change text. 
			}
			
		}else{
			// Scheduled with no delay and a one-second period; the task calls back into this
			// method, which then takes the update branch.
			onLineCountDownTask = new Timer.Task(){
				@Override
				public void run() {
					setOnLineCountDownTask();
				}
			};
			 Timer.schedule(onLineCountDownTask,0,1);
		}
	}
	
	/**
	 * draw online 数量标签 
	 */
	private void createOnLineLable() {
		
		// A gift time already in the past is clamped to zero, so the label never shows a negative
		// time.
		long time = UserCenter.getInstance().getHost().timeStamp.nextTimeGiftBag - TimeManager.nowServerSec(); // 在线下一次领取时间。
		if(time < 0){
			time = 0;
		}

		Label.LabelStyle ls = new Label.LabelStyle(UIFactory.getShardFont(), Color.valueOf("00f6ff"));
		onLineLabel = new Label(TimeHelper.smartFormat(time), ls);
		// In libGDX, alignment value 1 is centre, so the text is centred in the 91 by 29 box.
		onLineLabel.setAlignment(1);
		onLineLabel.setWidth(91);
		onLineLabel.setHeight(29);
		addActor(onLineLabel);
		// Requires onLineBtn to already be inside the second-row table; it is placed 8 left of and
		// 22 below the button.
		onLineLabel.setPosition(onLineBtn.getParent().getX() + onLineBtn.getX() - 8,
				onLineBtn.getParent().getY() + onLineBtn.getY() - 22);
	}
	private void createOnlineEffect() {
		TimeGiftBagModel timeGiftBagModel = TimeGiftBagModel.byId(UserCenter.getInstance().getHost().counter.nextTimeGiftBagId); // 找到下一次礼包
		// The ball is only positioned here, not added; setOnLineCountDownTask adds it when the
		// countdown reaches zero.
		effect = AnimationCenter.getInstance().getUIBtnRedBall();
		if (timeGiftBagModel != null) {
			effect.setPosition(onLineBtn.getParent().getX() + onLineBtn.getX() + 45,
					onLineBtn.getParent().getY() + onLineBtn.getY() + 45);			
			if(checkOnlineBtnIsShowTime()==true){//有奖励
				onLineBtn.setVisible(true);
				if(timeGiftBagModel!=null){//有下一个礼包。
					// The label is created before the countdown starts, so the first tick has a
					// label to update.
					createOnLineLable();// 在线时间label
					setOnLineCountDownTask(); // 在线倒计时
				}
			}else{
				onLineBtn.setVisible(false);
			}
		}
	}
	private void setMarketRedBtnPoint() {
		if (marketBtn != null) {
			// Looked up by name so that a second call does not stack another red point.
			Image  image= (Image) findActor("marketBtnluPoint");
			if (image== null) {
				image = new Image(
						common_atlas.findRegion("common_img_redpoint"));
				image.setName("marketBtnluPoint");
				image.setPosition(marketBtn.getX() + 45, marketBtn.getY() + 45);
				image.setVisible(false);
				this.addActor(image);
			}
			updateMarketRedPointState();
			marketTimeListener = new EventListener() {

				@Override
				public void onEvent(Event arg0) {
					updateMarketRedPointState();
				}
			};
			Engine.getEventManager().register(
					"MARKET_TIMES_CHANGE", marketTimeListener);
		}
	}
	
	private void updateMarketRedPointState() {
			UserVO user = UserCenter.getInstance().getHost();
			Image image = (Image) HudTopRight.this.findActor("marketBtnluPoint");
			// The red point shows while marketStockTime is positive; this method expects the named
			// image created by setMarketRedBtnPoint.
			if (user.marketStockTime > 0) {
				image.setVisible(true);
			} else {
				image.setVisible(false);
			}
	}
	private void setJuXianZhuangBtnRedPoint() {
		if (juxianzhuangBtn != null) {
			upDateJuXianZhuangBtnRedPoint();
			// A TAVERN_DILATATION event restarts polling only after the previous loop has ended;
			// while a loop runs, the event has no effect.
			juxianzhuangFreeTimeListener = new EventListener() {

				@Override
				public void onEvent(Event arg0) {

					upDateJuXianZhuangBtnRedPoint();
				}
			};
			Engine.getEventManager().register(
					"TAVERN_DILATATION", juxianzhuangFreeTimeListener);
		}
	}
	/**
	 * 改变聚贤庄红点的状态
	 */
	private void upDateJuXianZhuangBtnRedPoint() {
		if (juxianzhuangTimertask == null) {
			juxianzhuangTimertask = new Timer.Task() {

				@Override
				public void run() {
					long time = UserCenter.getInstance().getUserRecruitVO().advancedEndTime
								- TimeManager.nowServerSec();
					// The red point is created lazily on the first tick and found by name on later
					// ticks.
					Image image = (Image) HudTopRight.this.findActor("juxianzhuangPoint");
					if (image== null) {
						image = new Image(
								common_atlas.findRegion("common_img_redpoint"));
						image.setName("juxianzhuangPoint");
						image.setPosition(juxianzhuangBtn.getX() + 45, juxianzhuangBtn.getY() + 45);
						image.setVisible(false);
						addActor(image);
					}
					// Once the advanced end time has passed, the point stays shown and the task
					// cancels itself. A later event starts a new loop that hides the point again
					// if the new end time is still ahead.
					if (time <= 0) {

						image.setVisible(true);
						if (juxianzhuangTimertask != null) {
							juxianzhuangTimertask.cancel();
							juxianzhuangTimertask = null;
						}

					} else {
						image.setVisible(false);
					}
				}
			};
			Timer.schedule(juxianzhuangTimertask, 0, 1);
		}
	}
	
	/**
	 * 场景切换改变icon.
	 */
	private void setScenseName() {
		Drawable imgDrawble= getScenseDrawable();
		mapBtn.setDrawable(imgDrawble);
	}
	/**
	 * 根据场景切换图标变换.
	 * @return
	 */
	private Drawable getScenseDrawable() {
		int townId = UserCenter.getInstance().getHost().townId;
		TextureRegionDrawable region=null;
		if(townId == 1){
		  region=new TextureRegionDrawable(
				  hud_atlas.findRegion("taoyuancun"));
		}else if(townId == 2){
			region=new TextureRegionDrawable(
					  hud_atlas.findRegion("changancheng"));
		}else if(townId == 3){
			region=new TextureRegionDrawable(
					  hud_atlas.findRegion("chengdu"));
		}
		return region;
	}
	
	/**
	 * Unregisters each listener field by its event name and cancels all three polling tasks. Child
	 * actors are left to remove.
	 */
	public void dispose() {
		UIManager.getInstance().unRegTarget("UI_wanfa");
		UIManager.getInstance().unRegTarget("UI_shijieditu");
		UIManager.getInstance().unRegTarget("UI_jishi");
		Engine.getEventManager().unregister("COUNTER_UPDATE",  counterlistener);
		Engine.getEventManager().unregister("TIMEGIFT_CHANGE",  timerChangelistener);
		Engine.getEventManager().unregister("TOWN_CHANGE",  townChangeListener);
		Engine.getEventManager().unregister("DAILYPLAYINFOCHANGE_NOTICE",  dailyGainListener);
		Engine.getEventManager().unregister("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY",  firstGainListener);
		Engine.getEventManager().unregister("TAVERN_DILATATION",  juxianzhuangFreeTimeListener);
		Engine.getEventManager().unregister("SANGUMAOLU_CHANGE",  maoluTimeListener);
		Engine.getEventManager().unregister("EXCHANGE_CHANGE",  treeTimeListener);
		Engine.getEventManager().unregister("MARKET_TIMES_CHANGE",  marketTimeListener);
		if (countDownTask != null) {
			countDownTask.cancel();
			countDownTask = null;
		}
		if (onLineCountDownTask != null) {
			onLineCountDownTask.cancel();
			onLineCountDownTask = null;
		}
		if (juxianzhuangTimertask != null) {
			juxianzhuangTimertask.cancel();
			juxianzhuangTimertask = null;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Passes a fixed alpha of 1, so a fading parent never makes this HUD translucent.
		super.draw(batch, 1);
	}

	@Override
	public boolean remove() {
		// Group.addActor first removes the actor it adds: a HUD part not yet on the stage keeps its buttons.
		if (getParent() == null) return false;
		// These buttons and effects are removed one by one; the static red balls may also be
		// attached to this table. libGDX 1.1's addActor calls remove() on the actor it adds: a
		// HUD not yet on a stage keeps its buttons.
		if(getParent()==null)
			return super.remove();
		// Each tracked button and red ball is detached from whatever parent holds it before the
		// table itself is removed.
		if(superActivityBtn!=null)
			superActivityBtn.remove();
		if(effect!=null)
			effect.remove();
		if(effectDailyPlay!=null)
			effectDailyPlay.remove();
		if(jiuyanAni!=null)
			jiuyanAni.remove();
		if(jiuyanBtn!=null)
			jiuyanBtn.remove();
		if(onLineBtn!=null)
			onLineBtn.remove();
		if(juxianzhuangBtn!=null)
			juxianzhuangBtn.remove();
		if(marketBtn!=null)
			marketBtn.remove();
		if(mapBtn!=null)
			mapBtn.remove();
		return super.remove();
	}
}
