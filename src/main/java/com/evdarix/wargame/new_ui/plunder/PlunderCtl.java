/*
 * Drives the plunder window: it builds the layout from a CocoStudio JSON, keeps the attempts label
 * and recovery countdown current, and sends a plunder or buy-attempts request when the plunder
 * button is pressed. Server results arrive as engine events. The reward event animates five attack
 * cars, two rush animations and the defenders, then shows floating reward rows, and a chained
 * "rushEnd" event re-shows the plunder button. The auto flag set by the checkbox decides which
 * plunder request is sent. init must run before any handler, and dispose unregisters the four
 * engine listeners and cancels the countdown timer.
 */
package com.evdarix.wargame.new_ui.plunder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.ani.AniActorPlayer;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.utils.VipUtils;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.RobBuyTimeModel;
import com.evdarix.wargame.model.vo.RobRewardVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.module.PlunderModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class PlunderCtl extends UICtlAdapter {
	private Window window;
	private Group group;
	private CocoStudioUIEditor editor;
	private EventListener plunderListener;
	private EventListener plunderRewardListener;
	private EventListener plunderTimesListener;
	private EventListener rushEndListener;
	
	/**
	 * Repeating one-second countdown task. Null means none is scheduled, and setCDTask checks this
	 * so only one runs at a time.
	 */
	private Timer.Task cdTask;
	private CheckBox checkBox;
	/**
	 * Flipped by the checkbox only for VIP kinds above 2. It picks the auto or single plunder
	 * request and is reset to false in dispose.
	 */
	private boolean isAuto;
	private Image bg_img;
	/**
	 * Both rush effects are created lazily on the first reward, reused for later rewards, and
	 * disposed in dispose.
	 */
	private AniActorPlayer rushEffect;
	private AniActorPlayer rushEffect_front;
	/**
	 * cars[i], toPos[i] and orginPos[i] belong together; init gives each array five entries.
	 */
	private Image[] cars;//攻击车图片
	private Vector2[] toPos;//攻击车最后要在掠夺界面上到达的位置
	private Vector2[] orginPos;//攻击车初始位置

	/**
	 * Builds one floating row per normal reward, centred on x 640 (x = 640 - width / 2), slides it
	 * up, then removes it. Earlier rows rise higher and stay longer: with 3 rewards, row 0 rises
	 * to y 654 and waits 1.7 s, while row 2 rises to 574 and waits 1.1 s.
	 */
	private void createAwardFloatTip(RobRewardVO vo) {
		Array<RewardProInfo.SingleRewardInfo> s = vo.normalReward.single;
		boolean flag = false; //用于只生成一张暴击牌子的
		for (int i = 0; i < s.size; i++) {
			Table el = new Table();
			el.setHeight(50f);
			String s1 = "恭喜你获得了:";
		    RewardProInfo.SingleRewardInfo ss = s.get(i);
			MultiColorLabel tf = new MultiColorLabel(s1 + ss.getName() +"*"+ ss.num, Color.valueOf("00f6ff"), 24);
			tf.setBackground(getPlunderImg("plunder_float_bg"));
			tf.setAlignment(1); // 居中
			tf.setWidth(300);
			tf.setHeight(68);

			el.add(tf).center().row();
			// The crit badge goes only on the last row, and only when normalRewardTime exceeds 1.
			// Its image name embeds that value, so 3 gives plunder_3_crit.
			if(vo.normalRewardTime > 1 && flag == false && i == s.size - 1){
				Image critImg = new Image();
				critImg.setDrawable(getPlunderImg("plunder_" + vo.normalRewardTime + "_crit"));
				critImg.setSize(358, 158);
				critImg.addAction(Actions.alpha(0.8f));
				el.addActor(critImg);
				critImg.setPosition(640 / 2 - 100, 0);
				flag = true;
			}
			// pack sizes the table to its contents before its width is used to centre it.
			el.pack();
			el.setPosition(640 - el.getWidth() / 2, 0);
			group.addActor(el);
			el.addAction(Actions.sequence(Actions.moveTo(el.getX(), 384 + 150 + (s.size - i) * 40, .6f),
					Actions.delay(.8f + (s.size - i) * 0.3f),
					Actions.removeActor()));
		}
	}

	/**
	 * 执行掠夺命令
	 * 如果有剩余次数，根据是否自动发送不同命令
	 * 若无剩余次数，则弹出购买次数的提示
	 */
	private void doPlunderCommder() {
		UserVO userVO = UserCenter.getInstance().getHost();
		
		if(userVO.robTime == 0){//没有掠夺次数，提示购买
			
			// Buy tiers are looked up at one past the purchases already made, so after two
			// purchases tier 3 is requested. A null result means no tier is left.
			RobBuyTimeModel buyModel = RobBuyTimeModel.byId(userVO.robBuyTime + 1);
			if(buyModel != null){
				PromptWindow w = new PromptWindow(){
					@Override
					protected void result(boolean success, boolean checkbox) {
						if(success){
							// Only the confirm result sends the purchase request; cancelling does
							// nothing.
							PacketManater.getInstance().getPacket(0x340302).toServer();
						}
					}
				};
				w.setTitleText("购买掠夺次数");
				w.setContentText("花费${red:" + buyModel.needCoin + "}元宝，增加${green:"+buyModel.addTime+"}次掠夺次数？");
				w.setCheckBoxVisible(false);
				w.show(DialogStage.getInstance());
			}else{
				EffectManager.getInstance().floatTip("购买掠夺次数已经用完，提高vip可以获得更多购买机会！", Color.RED);		
			}
		}else{
			// The auto request is sent only while isAuto is set; otherwise the single plunder
			// request is sent.
			if(isAuto){
				PacketManater.getInstance().getPacket(0x340202).toServer();
			}else{
				PacketManater.getInstance().getPacket(0x340102).toServer();
			}
		}
	}

	/**
	 * 获得图片资源 
	 */
	private Drawable getPlunderImg(String name){
		// The atlas is fetched on every call, so the plunder atlas must already be loaded in the
		// engine asset manager.
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/plunder.atlas");
		Drawable dr = new TextureRegionDrawable(atlas.findRegion(name));
		return dr;
	}

	/**
	 * 初始化5辆车
	 */
	private void initCarsImage() {
		Image car = null;
		// Requires orginPos and cars to be allocated first, as init does. Each car starts at its
		// origin slot and is stored at the same index.
		for (int i = 0; i < orginPos.length; i++) {
			car = new Image();
			car.setDrawable(getPlunderImg("attackCar"));
			car.setSize(153, 144);
			car.setPosition(orginPos[i].x, orginPos[i].y);
			group.addActor(car);
			cars[i] = car;
		}
	}

	private void initTopInfo(){
		setCDTask();//设置cd任务
		setTitleNum();
		
		// Tag 46 is the plunder button. Its guide target is unregistered on click.
		final Button button = (Button) editor.findActorByTag(46);
		UIManager.getInstance().regTarget("lveduo_lveduo1", button,true);
		button.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				doPlunderCommder();
				UIManager.getInstance().unRegTarget("lveduo_lveduo1");
			}
		});
	}

	/**
	 * 5个攻击车执行move动作,执行后回到原点
	 */
	private void plunderCarMoveActions(){
		for (int i = 0; i < cars.length; i++) {
			Image car = cars[i];
			// Snapping back to the origin first makes every run start from the same place. A run
			// lasts 0.2 + 0.5 + 0.6 = 1.3 s.
			car.setPosition(orginPos[i].x, orginPos[i].y);
			car.addAction(
					Actions.sequence(
							Actions.moveTo(toPos[i].x, toPos[i].y, 0.2f),
							Actions.delay(0.5f),
							Actions.moveTo(orginPos[i].x, orginPos[i].y, 0.6f)));
		}
	}
	
	/**
	 * 设置cd任务，1s执行一次；cd完了时取消当前任务并重新调度
	 */
	private void setCDTask() {
		final Label timeCDLabel = (Label)editor.findActorByTag(8);
		// Seconds until the next attempt recovers: the host's stored recovery time minus the
		// current server time. For example, 90 shows smartFormat(90), and zero or less shows
		// 00:00.
		int cd = (int)(UserCenter.getInstance().getHost().timeStamp.nextRobRecoverTime - TimeManager.nowServerSec());

		if(cd > 0){
			timeCDLabel.setText(String.format("%s", TimeHelper.smartFormat(cd)));
		}else{
			timeCDLabel.setText("00:00");
			// Once the countdown reaches zero, the old task is cancelled and cleared. The check
			// below then schedules a fresh one, so the label keeps refreshing every second.
			if(cdTask != null){
				cdTask.cancel();
				cdTask = null;
			}
		}
		
		// The task starts at once (delay 0), repeats every second and re-enters this method. While
		// the countdown is positive, that call leaves cdTask untouched.
		if(cdTask == null){
			cdTask = new Timer.Task() {
				
				@Override
				public void run() {
					setCDTask();
				}
			};
			Timer.schedule(cdTask, 0 , 1);
		}
		
	}
	
	private void setTitleNum(){
		Label titleNumLabel = (Label)editor.findActorByTag(10);
		// Shows remaining attempts over the VIP-dependent maximum read under the RobMaxTime key,
		// for example 3/10.
		int num = VipUtils.getVipAuthorityNum(UserCenter.getInstance().getHost().userVip.vipKindId, "RobMaxTime");
		titleNumLabel.setText(UserCenter.getInstance().getHost().robTime+"/"+num);
	}

	/**
	 * 显示防守方特效
	 */
	private void showDefenseEffect(){
		Image defense1 = (Image) editor.findActorByTag(15);
		Image defense2 = (Image) editor.findActorByTag(18);
		Image defense3 = (Image) editor.findActorByTag(17);
		Image defense4 = (Image) editor.findActorByTag(19);
		Image defense5 = (Image) editor.findActorByTag(20);
		Image defense6 = (Image) editor.findActorByTag(16);
		Image defense7 = (Image) editor.findActorByTag(60);
		
		// Each of the seven defender images shrinks to 0.9 in 0.3 s, holds for 0.5 s and grows
		// back over 0.5 s, ending at full scale.
		defense1.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),Actions.delay(0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
		defense2.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),Actions.delay(0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
		defense3.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),Actions.delay(0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
		defense4.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),Actions.delay(0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
		defense5.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),Actions.delay(0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
		defense6.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),Actions.delay(0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
		defense7.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f),Actions.delay(0.5f), Actions.scaleTo(1f, 1f, 0.5f)));
	}
	
	@Override
	public void dispose() {
		UIManager.getInstance().unRegTarget("lveduo_guanbi");
		UIManager.getInstance().unRegTarget("lveduo_lveduo1");
		Engine.getEventManager().unregister("rushEnd", rushEndListener);
		Engine.getEventManager().unregister("TIMEGIFT_CHANGE", plunderListener);
		Engine.getEventManager().unregister("PLUNDER_REWARD_ARRIVED", plunderRewardListener);
		Engine.getEventManager().unregister("PLUNDER_TIMES_BUYED", plunderTimesListener);
		// Cancelling here stops the repeating timer from calling setCDTask, which reads editor
		// actors, after the editor is disposed.
		if(cdTask != null){
			cdTask.cancel();
			cdTask = null;
		}
		
		if(rushEffect_front != null){
			rushEffect_front.dispose();
			rushEffect_front = null;
		}
		
		if(rushEffect != null){
			rushEffect.dispose();
			rushEffect = null;
		}
		
		// The cars are removed from the group and the array cleared, so a later init builds a
		// fresh set.
		if(this.cars != null){
			for(Image img : cars){
				img.remove();
			}
			cars = null;
		}
		isAuto = false;
		editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		window = (Window)this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/plunder/plunder.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/plunder.atlas","allinone/common.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		
		Table bg_table = (Table) editor.findActorByTag(3);
		// The background image is created once and reused across inits. Index 0 places it behind
		// the table's other children.
		if(bg_img == null){
			bg_img = new Image(TextureManager.getTexture(PlunderModule.class.getName(), "effect/plunder/plunder_bg.jpg"));
		}
		bg_table.addActorAt(0, bg_img);
		
		final Button close_btn = (Button) editor.findActorByTag(4);
		UIManager.getInstance().regTarget("lveduo_guanbi", close_btn,true);
		close_btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("plunder");
			}
		});
		
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/plunder.atlas");
		close_btn.setBackground(new TextureRegionDrawable(atlas.findRegion("checkpoint_img_return")));

		//攻击方车的位置
		cars = new Image[5];
		// toPos[i] is where car i stops. Each target lies about 192 px left of and 125 px below
		// its origin in orginPos.
		toPos = new Vector2[]{
				new Vector2(349, 339), //第1个
				new Vector2(484, 221), //第2个
				new Vector2(635, 92), //第3个
				new Vector2(505, 353), //第4个
				new Vector2(643, 224), //第5个
		};
		orginPos = new Vector2[]{
				new Vector2(542, 464), //第1辆car
				new Vector2(675, 346), //第2辆car
				new Vector2(827, 220), //第3辆car
				new Vector2(697, 481), //第4辆car
				new Vector2(835, 352), //第5辆car
		};
		
		
		
		checkBox = (CheckBox) editor.findActorByTag(12);
		checkBox.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The checkbox flips its own state on click. For VIP kind 2 or below,
				// setChecked(isAuto) restores the previous state; otherwise isAuto follows the
				// toggle.
				if(UserCenter.getInstance().getHost().userVip.vipKindId <= 2){
					EffectManager.getInstance().floatTip("主公，您的VIP等级不足！", Color.RED);
					checkBox.setChecked(isAuto);
				}else{
					isAuto = !isAuto;
				}
			}
		});
		
		// Tag 14 is shown only for VIP kinds below 2.
		if(UserCenter.getInstance().getHost().userVip.vipKindId < 2){
			editor.findActorByTag(14).setVisible(true);
		}else{
			editor.findActorByTag(14).setVisible(false);
		}
		
		// Order matters: the cars need the position arrays above, and initTopInfo needs the editor
		// to start the countdown and wire the plunder button.
		initCarsImage();
		
		initTopInfo();
		
		plunderListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				setTitleNum();
			}
		};
		// The time-change and bought-attempts events both only refresh the attempts label.
		Engine.getEventManager().register("TIMEGIFT_CHANGE", plunderListener);
		
		
		plunderTimesListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				setTitleNum();
			}
		};
		Engine.getEventManager().register("PLUNDER_TIMES_BUYED", plunderTimesListener);
		
		plunderRewardListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				setTitleNum();
				// The event source carries the reward result; a source that is not a RobRewardVO
				// fails this cast.
				RobRewardVO vo = (RobRewardVO) event.getSource();
				plunderCarMoveActions();
				
				if(rushEffect == null){
					rushEffect = new AniActorPlayer("effect/plunder/plunderAni.atlas", 0.1F, Animation.PlayMode.LOOP, 45);
				}
				rushEffect.setPosition(400f,400f);
				window.addActor(rushEffect);
				rushEffect.addAction(Actions.sequence(Actions.delay(1), Actions.removeActor()));
				
				if(rushEffect_front == null){
					rushEffect_front = new AniActorPlayer("effect/plunder/plunderAni.atlas", 0.1F, Animation.PlayMode.LOOP, 45);
				}
				rushEffect_front.setPosition(550f,300f);
				window.addActor(rushEffect_front);
				// The plunder button stays hidden during the rush. After 1 s the front effect
				// fires rushEnd, and its listener re-shows the button 1 s later, about 2 s in all.
				editor.findActorByTag(46).setVisible(false);
				// The inner action runs once on the front effect, fires rushEnd and returns true,
				// so it finishes immediately and the removal follows.
				rushEffect_front.addAction(Actions.sequence(Actions.delay(1), Actions.addAction(new Action() {
					
					@Override
					public boolean act(float delta) {
						Engine.getEventManager().fire("rushEnd");
						return true;
					}
				}), Actions.removeActor()));
				
				showDefenseEffect();
				
				// Both branches show the floating reward rows. Only a result that is not one-key
				// and has a nonzero randomRewardId also opens the tip window, with the VO as its
				// parameter.
				if(vo.isOneKey){
					createAwardFloatTip(vo);
				}else{
					if(vo.randomRewardId != 0){
						TipsModel tipsModel = new TipsModel(TipsType.plunder_tip, MarkType.view, vo);
						UIManager.getInstance().showTips(tipsModel);
					}
					createAwardFloatTip(vo);
				}
			}
			
		};
		Engine.getEventManager().register("PLUNDER_REWARD_ARRIVED", plunderRewardListener);
		
		rushEndListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				((Button) editor.findActorByTag(46)).addAction(Actions.sequence(Actions.delay(1), Actions.visible(true)));
			}
		};
		Engine.getEventManager().register("rushEnd", rushEndListener);
	}
}
