/*
 * Platform binding with no external SDK. It installs a do-nothing statistics recorder and opens
 * the login window through a one-shot engine event. Both payment entry points show a red floating
 * tip instead of starting a payment flow.
 */
package com.evdarix.wargame.platforms;

import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.platforms.statistical.DefaultStatisticalImp;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

public class DefaultPlatform extends IPlatform{

	@Override
	public boolean canModify() {
		return true;
	}

	@Override
	public int getSdk_id() {
		return 0;
	}

	@Override
	public void init() {
		gwStatistical = new DefaultStatisticalImp();
		gwStatistical.init();
	}

	@Override
	public void login(Object... params) {
		UIManager.getInstance().hideAll();
		// The listener removes itself after its first delivery, so each login call opens the login
		// window once with no params. Registration has to come before the fire below for the event
		// to reach it.
		Engine.getEventManager().register("lllllllllllll", new EventListener(){

			@Override
			public void onEvent(Event event) {
				UIManager.getInstance().showWindow("login", -1, false, DialogStage.getInstance(),new Object[]{});
				Engine.getEventManager().unregister("lllllllllllll", this);
			}
		});
		Engine.getEventManager().fire("lllllllllllll");
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void payfor() {
		EffectManager.getInstance().floatTip("充值暂未开放","red");
	}

	@Override
	public void payforSync() {
	}

	@Override
	public void showSdkPayfor(Object... params) {
		EffectManager.getInstance().floatTip("充值暂未开放","red");
	}

}
