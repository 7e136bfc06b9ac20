/*
 * Android entry activity: it publishes itself in a static field for the other platform classes,
 * records the screen size and Wi-Fi hardware address in shared game constants, then starts the
 * game engine. The constants are written before initialize so that engine setup, which reads
 * screen width and height, sees real values. The back and home keys are intercepted to ask for
 * confirmation before the process ends.
 */
package com.evdarix.game.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager.LayoutParams;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.evdarix.wargame.WarGame;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.utils.Tools;

public class AndroidLauncher extends AndroidApplication {
	/**
	 * Set at the start of onCreate; the network check and the statistics sender reach the context
	 * through it, so they only work once this activity has been created.
	 */
	protected static AndroidLauncher app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = this;
		Tools.platformCheck = new AndroidCheck();
		
		this.getWindow().setFlags(LayoutParams.FLAG_KEEP_SCREEN_ON, LayoutParams.FLAG_KEEP_SCREEN_ON);
		final  DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		WarGameConstants.screenHeight = dm.heightPixels;
		WarGameConstants.screenWidth = dm.widthPixels;
		WarGameConstants.WIDTH = dm.widthPixels;
		WarGameConstants.HEIGHT = dm.heightPixels;
		
		initMac();
		
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useWakelock = true;
		cfg.hideStatusBar = true;
		initialize(new WarGame(), cfg);
	}
	
	/**
	 * 初始化wifi物理地址
	 */
	private void initMac() {
		final WifiManager wifi = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
          // With no Wi-Fi service or connection info the address stays unset, and GameDrive later
          // generates a random one.
          WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
          if (info != null) {
              WarGameConstants.macAddress = info.getMacAddress();
          }
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			toCloseApp();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	private void toCloseApp() {
		// The dialog is built inside a runnable posted to the launcher's handler; both buttons
		// cancel it, and confirming also calls System.exit(0) after the engine exit so the whole
		// process ends.
		this.getHandler().post(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(app).setTitle("退出游戏").setMessage("您确定要退出游戏吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						Gdx.app.exit();
						System.exit(0);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).show();
			}
		});
	}
}
