/*
 * Reports whether the device has a usable network by asking the system connectivity service for
 * the mobile and Wi-Fi states; the launcher installs it as the platform check in Tools.
 */
package com.evdarix.game.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evdarix.wargame.internet.utils.ICheckNet;

public class AndroidCheck implements ICheckNet {

	@Override
	public boolean isConnected() {
		ConnectivityManager con = (ConnectivityManager) AndroidLauncher.app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo.State mobile = null;
		NetworkInfo.State wifi = null;
		if (con != null) {
			// getNetworkInfo returns null when the device lacks that network type, so that type
			// is left as not connected.
			NetworkInfo mobileInfo = con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiInfo = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			mobile = mobileInfo != null ? mobileInfo.getState() : null;// 获取当前的移动网络状态
			wifi = wifiInfo != null ? wifiInfo.getState() : null;// 获取当前的无线网络信息
		}
		// Either type being connected or still connecting is enough to return true; with no
		// connectivity service both states stay null and the result is false.
		boolean rs = false;
		if (mobile != null && (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING)) {
			rs = true;
		}
		if (wifi != null && (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING)) {
			rs = true;
		}
		return rs;
	}

}
