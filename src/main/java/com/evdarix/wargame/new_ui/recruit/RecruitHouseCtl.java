/*
 * Runs the recruit house window: a normal single recruit (green panel), an advanced single recruit
 * (blue) and an advanced ten-recruit (purple). init caches the recruit state, host and counter,
 * loads the layout, looks up the labels and panels, fills in costs and balances, and then
 * registers click and event listeners. Clicks are throttled through recruitTime. The advanced
 * recruit is free once server time reaches advancedEndTime; until then a one-second Timer task
 * shows the countdown. dispose unregisters the guide targets and the events and cancels the timer.
 */
package com.evdarix.wargame.new_ui.recruit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.command.juxianzhuang.JuXianZhuangCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.model.protoModel.WorshipConfigModel;
import com.evdarix.wargame.model.vo.CounterVO;
import com.evdarix.wargame.model.vo.UserRecruitVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.module.RecruitHouseModule;
import com.evdarix.wargame.new_ui.superActivity.SuperActivityCtl;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class RecruitHouseCtl extends UICtlAdapter {
	private EventListener freshworshipListener;
	private EventListener worshipReceiveListener;
	private EventListener coinChangeListener;
	private EventListener itemChangeListener;
	private EventListener coolDownListener;
	
	private Table greenPanel;
	private Table bluePanel;
	private Table purplePanel;
	private Label userWorshipLabel;
	private Label userCoinNumLabel;
	private Label normal_needWorshipLabel;
	private Label adv_needCoinLabel;
	private Label adv_ten_needCoinLabel;
	private Label coolTimeLabel;
	private Table fristFreshForOne;
	private Table fristFreshForTen;
	private UserVO host;
	private CounterVO couter;
	private CocoStudioUIEditor editor;
	private Button closeBtn;
	private UserRecruitVO userRecruit;
	private Timer.Task coolTimeTask;
	/**
	 * Both values are server seconds. recruitTime starts at 0, so the first click passes the
	 * throttle.
	 */
	private int DELAY_TIME = 1;
	private int recruitTime = 0;

	@Override
	public void init() {
		// These fields must be set before initWindow, because the first refresh reads host,
		// counter and advancedEndTime.
		userRecruit = UserCenter.getInstance().getUserRecruitVO();
		host = UserCenter.getInstance().getHost();
		couter = host.counter;
		initWindow();
	}

	private void initWindow() {
		Window win = (Window) getActor("1");
		CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/recruit/recruit_house.json"),
				UIFactory.getAllAtlas("allinone/checkpoint.atlas", "allinone/recruit.atlas", "allinone/common.atlas"));
		Group group = editor.createGroup();
		win.addActor(group);
		// The editor field has to be set before initJuXianZhuangTab, which looks up every actor
		// through it.
		this.editor = editor;
		initJuXianZhuangTab();
		// Runs after the tab init because the click listeners attach to panels and the close
		// button found there.
		regJuXianZhuangTabListener();
	}
	

	/**
	 * 刷新界面信息
	 */
	private void freshJuXianZhuangUI() {
		// Without a host the balance labels keep their text, but the cost labels below are still
		// refreshed.
		if (null != host) {
			int itemNum = host.packageLogic.getItemNum(141101201);
			userWorshipLabel.setText(String.valueOf(itemNum));
			userCoinNumLabel.setText(String.valueOf(host.coin));
		}
		freshGreenWorshipUI();
		freshBlueWorshipUI();
		freshPurpleWorshipUI();
	}

	private void freshGreenWorshipUI() {
		if (null != WorshipConfigModel.byId(1)) {
			normal_needWorshipLabel.setText(String.valueOf(WorshipConfigModel.byId(1).ordinaryCostNum));
		}
	}

	private void freshBlueWorshipUI() {
		setCoolTimeLabel();
		// A nonzero activity price replaces the configured cost; 0 means no discount applies.
		int discountPrice = SuperActivityCtl.getDiscountPriceByActivityType(SuperActivityCtl.MerchantTargetTypeEnum.RECRUIT_SINGLE_GRAVE);
		if(discountPrice != 0){
			adv_needCoinLabel.setText(String.valueOf(discountPrice));
		}else
		if (null != WorshipConfigModel.byId(1)) {
			adv_needCoinLabel.setText(String.valueOf(WorshipConfigModel.byId(1).advanceCostNum));
		} 
		freshFirstFlag();
	}

	private void freshPurpleWorshipUI() {
		
		int discountPrice = SuperActivityCtl.getDiscountPriceByActivityType(SuperActivityCtl.MerchantTargetTypeEnum.RECRUIT_MULTI_GRAVE);
		if(discountPrice != 0){
			adv_ten_needCoinLabel.setText(String.valueOf(discountPrice));
		}else
		if (null != WorshipConfigModel.byId(1)) {
			// Without a discount the ten-recruit costs ten single advanced costs; for example, 200
			// gives 2000.
			adv_ten_needCoinLabel.setText(String.valueOf(WorshipConfigModel.byId(1).advanceCostNum * 10));
		}
		freshFirstFlag();
	}

	private void freshFirstFlag(){
		// Hides both first-recruit markers when the counter flag is 1 or the advanced recruit is
		// free. Nothing in this class makes them visible again.
		if(couter.faadvanceWorship == 1 || isAdvFreeTime()){
			fristFreshForOne.setVisible(false);
			fristFreshForTen.setVisible(false);
		}
	}
	
	/**
	 * 初始化聚贤庄tab的内容
	 */
	private void initJuXianZhuangTab() {
		TextureAtlas smallIconAltas = (TextureAtlas) Engine.getAssetManager().get("allinone/recruit.atlas");
		Table juxianzhuangTab = (Table) editor.findActorByTag(8);
		// The background texture is loaded through TextureManager under the RecruitHouseModule
		// class name.
		juxianzhuangTab.setBackground(new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(RecruitHouseModule.class.getName(), Gdx.files.internal("effect/recruit/recruit_bg.jpg")))));

		userWorshipLabel = (Label) editor.findActorByTag(9167);
		userCoinNumLabel = (Label) editor.findActorByTag(9783);
		normal_needWorshipLabel = (Label) editor.findActorByTag(37);
		adv_needCoinLabel = (Label) editor.findActorByTag(41);
		adv_ten_needCoinLabel = (Label) editor.findActorByTag(9170);
		coolTimeLabel = (Label) editor.findActorByTag(43);

		greenPanel = (Table) editor.findActorByTag(9160);
		greenPanel.setBackground(new TextureRegionDrawable(smallIconAltas.findRegion("green_select_bg")));
		// Named guide targets are registered with UIManager; dispose unregisters them by the same
		// names.
		UIManager.getInstance().regTarget("juxianzhuang_putongjibai", greenPanel);

		bluePanel = (Table) editor.findActorByTag(9161);
		bluePanel.setBackground(new TextureRegionDrawable(smallIconAltas.findRegion("blue_select_bg")));

		purplePanel = (Table) editor.findActorByTag(9162);
		purplePanel.setBackground(new TextureRegionDrawable(smallIconAltas.findRegion("purple_select_bg")));

		fristFreshForOne = (Table) editor.findActorByTag(9557);

		fristFreshForTen = (Table) editor.findActorByTag(9563);

		closeBtn = (Button) editor.findActorByTag(9173);
		UIManager.getInstance().regTarget("juxianzhuang_guanbi", closeBtn);

		// Runs only after every label and panel field above is assigned, since the refresh writes
		// to them.
		freshJuXianZhuangUI();

		((Label) editor.findActorByTag(9167)).setColor(ColorPick.hexToColor("#4cff00"));
		((Label) editor.findActorByTag(43)).setColor(ColorPick.hexToColor("#4cff00"));

	}

	/**
	 * 注册聚贤庄tab事件反馈的监听
	 */
	private void regJuXianZhuangTabListener() {

		addWorshipListener();
		addRecruitReturnListener();
		addCloseBtnListener();

		// Each listener is registered by event name, and unRegJuXianZhuangTabListener removes the
		// same instances.
		Engine.getEventManager().register("WORSHIP_RECEIVE", worshipReceiveListener);
		Engine.getEventManager().register("COIN_CHANGE", coinChangeListener);
		Engine.getEventManager().register("BAG_CHANGE", itemChangeListener);
		Engine.getEventManager().register("FIRST_FRESH_WORSHIP", freshworshipListener);
		Engine.getEventManager().register("TAVERN_DILATATION", coolDownListener);
	}

	private void unRegJuXianZhuangTabListener() {
		Engine.getEventManager().unregister("WORSHIP_RECEIVE", worshipReceiveListener);
		Engine.getEventManager().unregister("COIN_CHANGE", coinChangeListener);
		Engine.getEventManager().unregister("BAG_CHANGE", itemChangeListener);
		Engine.getEventManager().unregister("FIRST_FRESH_WORSHIP", freshworshipListener);
		Engine.getEventManager().unregister("TAVERN_DILATATION", coolDownListener);
	}

	/**
	 * 为窗口关闭按钮添加一个监听
	 */
	private void addCloseBtnListener() {
		closeBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("recruitHouse");
			}
		});
	}

	/**
	 * 招募结束后调用方法
	 */
	private void addRecruitReturnListener() {
		freshworshipListener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				freshFirstFlag();
			}
		};
		// 招募结束后自动弹出结果
		worshipReceiveListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				ShowWindowManager.showRecruitResult();
			}
		};
		coinChangeListener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				// Rewrites only the coin balance; the costs stay as they are.
				userCoinNumLabel.setText(String.valueOf(host.coin));
			}

		};
		itemChangeListener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				// Rewrites only the held count of the item used as the normal recruit balance.
				int itemNum = host.packageLogic.getItemNum(141101201);
				userWorshipLabel.setText(String.valueOf(itemNum));
			}
		};
		coolDownListener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				setCoolTimeLabel();
			}
		};
	}

	/**
	 * When the advanced recruit is free, the actor with tag 42 is hidden and a fixed text is
	 * shown. Otherwise that actor is shown and a countdown task is started if none exists, so only
	 * one task runs at a time.
	 */
	private void setCoolTimeLabel() {
		if(isAdvFreeTime()) {
			editor.findActorByTag(42).setVisible(false);
			coolTimeLabel.setText("\u672c\u6b21\u8d2d\u4e70\u514d\u8d39");
		} else {
			editor.findActorByTag(42).setVisible(true);
			if (null == coolTimeTask) {
				coolTimeTask = new Timer.Task() {

					@Override
					public void run() {
						// Remaining seconds until the free recruit; for example, an end of 1000 at
						// 940 shows 60 formatted. Once it goes negative the task cancels itself,
						// clears the field and calls this method again, which now takes the free
						// branch.
						long time = userRecruit.advancedEndTime - TimeManager.nowServerSec();
						if (time < 0) {
							coolTimeTask.cancel();
							coolTimeTask = null;
							setCoolTimeLabel();
						} else {
							coolTimeLabel.setText(TimeHelper.format(time));
						}
					}
				};
				// No initial delay, then the task repeats every second.
				Timer.schedule(coolTimeTask, 0, 1);
			}
		}
	}

	/**
	 * 冷却结束后免费
	 */
	private boolean isAdvFreeTime() {
		return TimeManager.nowServerSec() >= userRecruit.advancedEndTime;
	}

	/**
	 * 判断点击间隔是否合法
	 */
	private boolean isAllowRecruitTime() {
		// Uses a strict comparison. With DELAY_TIME 1, a click at second 100 blocks clicks at 100
		// and 101 and allows one at 102.
		return TimeManager.nowServerSec() - recruitTime > DELAY_TIME;
	}
	
	private void upDateRecruitTime() {
		recruitTime = TimeManager.nowServerSec();
	}

	/**
	 * 为聚贤庄图片注册事件并发送请求
	 */
	private void addWorshipListener() {
		// 点击触发事件
		greenPanel.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				WarLogger.info("\u70b9\u51fb----------------------->", "greenPanel");
				if(isAllowRecruitTime()) {
					new JuXianZhuangCommand(false, 1).run();
					upDateRecruitTime();
					// The parent click, and with it the click sound, runs only when the click
					// passes the throttle.
					super.clicked(event, x, y);
				}
			}
		});
		bluePanel.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				WarLogger.info("\u70b9\u51fb----------------------->", "bluePanel");
				if(isAllowRecruitTime()) {
					new JuXianZhuangCommand(true, 1).run();
					upDateRecruitTime();
					super.clicked(event, x, y);
				}
			}
		});
		purplePanel.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				WarLogger.info("\u70b9\u51fb----------------------->", "purplePanel");
				if(isAllowRecruitTime()) {
					new JuXianZhuangCommand(true, 10).run();
					upDateRecruitTime();
					super.clicked(event, x, y);
				}
			}
		});
	}

	@Override
	public void dispose() {
		UIManager.getInstance().unRegTarget("juxianzhuang_putongjibai");
		UIManager.getInstance().unRegTarget("juxianzhuang_guanbi");
		UIManager.getInstance().unRegTarget("xuanze_shangzhen");

		super.dispose();
		// The editor is disposed after super.dispose, and the event listeners are removed after
		// that.
		editor.dispose();
		unRegJuXianZhuangTabListener();
		// Cancelling the countdown stops it from writing to labels after disposal.
		if(null != coolTimeTask) {
			coolTimeTask.cancel();
			coolTimeTask = null;
		}
	}
}
