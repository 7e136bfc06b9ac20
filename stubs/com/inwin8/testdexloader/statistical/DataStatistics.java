/*
 * Plain stand-in for the platform SDK of GameworkPlatform (its sign-in and billing service), which
 * can't be had; it is not rebuilt, only lets the project's code run. The game loads this class by
 * reflection (initGwSdk) and sends it its events as ordered broadcasts "sanguo.gamework.data"
 * (GWStatisticalImp), which the app's manifest gives to this receiver, as the SDK's own manifest
 * would. It logs each event with its data;
 * on "init" it signs a player in (the account name of the setting gamework.user) and hands the
 * game that user and a token it issued (WarEngine.sdkLogin, on the game's thread); a payment
 * ("doPay") is answered unpaid: no ingots.
 */
package com.inwin8.testdexloader.statistical;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.evdarix.wargame.core.WarEngine;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class DataStatistics extends BroadcastReceiver {
	static final String TAG = "GameworkSdk";

	public static void initGwSdk(Activity activity) {
		Log.i(TAG, "started for " + activity.getPackageName());
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String type = intent.getStringExtra("type");
		Bundle data = intent.getBundleExtra("data");
		Map<String, Object> values = new TreeMap<String, Object>();
		if (data != null) for (String key : data.keySet()) values.put(key, data.get(key));
		Log.i(TAG, "taken " + type + " " + values);
		if ("init".equals(type)) signIn();
		else if ("doPay".equals(type)) {
			setResultCode(Activity.RESULT_CANCELED);
			Log.i(TAG, "payment of " + values.get("pay_amount") + " for " + values.get("pay_product_name") + ": unpaid, no ingots");
		}
	}

	/** The player of the setting signs in; the game gets the user and a new token. */
	private static void signIn() {
		String name = System.getProperty("gamework.user", "gwplayer");
		final Map<String, Object> user = new HashMap<String, Object>();
		user.put("isSdk", Boolean.TRUE);
		user.put("userId", "gw" + Integer.toHexString(name.hashCode()));
		user.put("userName", name);
		user.put("token", UUID.randomUUID().toString());
		Log.i(TAG, "signed in " + name + " as " + user.get("userId"));
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				WarEngine.sdkLogin(user);
			}
		});
	}
}
