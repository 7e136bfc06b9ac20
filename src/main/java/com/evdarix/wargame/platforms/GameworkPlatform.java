/*
 * Platform binding backed by the GWStatisticalImp recorder. Here login only initializes that
 * recorder, while sdkLogin hides all UI and opens the login window through a self-removing engine
 * event, passing its params on. Payment either shows the pay window or hands params to the
 * recorder's doPay, and pause and resume are forwarded to the recorder, which getGWStatistical
 * creates on first use.
 */
package com.evdarix.wargame.platforms;

import com.evdarix.game.android.GWStatisticalImp;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

public class GameworkPlatform extends IPlatform{
	private static String TAG = "GameworkPlatform";
	
	
	@Override
	public void init() {
		gwStatistical = new GWStatisticalImp();
		gwStatistical.init();
	}

	@Override
	public void login(Object... params) {
		// This only builds a fresh recorder; no window is shown here, since opening the login
		// window is left to sdkLogin.
		init();
	}

	@Override
	public void sdkLogin(Object... params) {
		WarLogger.info(TAG,"开始登录");
		UIManager.getInstance().hideAll();
		Engine.getEventManager().register("lllllllllllll", new EventListener(){

			@Override
			public void onEvent(Event event) {
				WarLogger.info(TAG,"响应登录事件");
				UIManager.getInstance().showWindow("login", -1, false, DialogStage.getInstance(),params);
				Engine.getEventManager().unregister("lllllllllllll", this);
			}
		});
		Engine.getEventManager().fire("lllllllllllll");
	}

	@Override
	public void payfor() {
		UIManager.getInstance().showWindow("pay");
	}

	@Override
	public void payforSync() {
	}
	
	@Override
	public void showSdkPayfor(Object... params) {
		getGWStatistical().doPay(params);
	}

	@Override
	public boolean canModify() {
		return true;
	}

	@Override
	public int getSdk_id() {
		return 0;
	}

	@Override
	public void onPause() {
		getGWStatistical().onStop();
	}

	@Override
	public void onResume() {
		getGWStatistical().onResume();
	}

}
