/*
 * Forwards game analytics events to another component as ordered broadcasts. Each event builds an
 * intent with the same action string, stores the event name under the extra "type" and, when the
 * event has parameters, a Bundle under "data", then hands it to doSend. The intents go out through
 * the launcher's static activity instance, so these methods need that activity to exist. init also
 * looks up a statistics class by name through reflection and calls its initGwSdk method with the
 * activity.
 */
package com.evdarix.game.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.evdarix.wargame.core.ServerVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.ServerVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.platforms.gamework.IGWStatistical;
import com.evdarix.wargame.ui.login.LoginDatas;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * GameWork统计SDK
 */
public class GWStatisticalImp implements IGWStatistical {
	private static final String TAG = "GWStatisticalImp";
	@Override
	public void init() {
		Log.i(TAG, "init");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "init");
		doSend(it);
		AndroidLauncher.app.getHandler().post(new Runnable() {
			@Override
			public void run() {
				// Runs on the launcher's handler; any failure, such as the class being absent, is
				// printed and swallowed so the game keeps running.
				try {
					Class<?> app = Class.forName("com.inwin8.testdexloader.statistical.DataStatistics");
					Method methodFindClass = app.getMethod("initGwSdk", Activity.class);
					methodFindClass.invoke(app, AndroidLauncher.app);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		});
	}

	@Override
	public void doUserRegister(String acountId, int userType) {
		Log.i(TAG, "doUserRegister");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "doUserRegister");
		Bundle bd = new Bundle();
		bd.putString("acountId", acountId);
		bd.putInt("userType", userType);
		it.putExtra("data", bd);
		doSend(it);
	}

	@Override
	public void doUserLogin(String acountId, int userType, int serverId) {
		Log.i(TAG, "doUserLogin");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "doUserLogin");
		Bundle bd = new Bundle();
		bd.putString("acountId", acountId);
		bd.putInt("userType", userType);
		bd.putInt("serverId", serverId);
		it.putExtra("data", bd);
		doSend(it);
	}

	@Override
	public void doCreateRole(String acountId, int serverId, String uid) {
		Log.i(TAG, "doCreateRole");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "doCreateRole");
		Bundle bd = new Bundle();
		bd.putString("acountId", acountId);
		bd.putInt("serverId", serverId);
		bd.putString("uid", uid);
		it.putExtra("data", bd);
		doSend(it);
	}

	@Override
	public void doUserUpgrade(String acountId, int serverId, String uid,
			int ulevel) {
		Log.i(TAG, "doUserUpgrade");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "doUserUpgrade");
		Bundle bd = new Bundle();
		bd.putString("acountId", acountId);
		bd.putInt("serverId", serverId);
		bd.putString("uid", uid);
		bd.putInt("ulevel", ulevel);
		it.putExtra("data", bd);
		doSend(it);
	}

	@Override
	public void doPostOrder(Map<String, Object> args) {
		Log.i(TAG, "doPostOrder");
	}

	@Override
	public void doGameClick(String keyName) {
		Log.i(TAG, "doGameClick");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "doGameClick");
		Bundle bd = new Bundle();
		bd.putString("keyName", keyName);
		it.putExtra("data", bd);
		doSend(it);
	}

	@Override
	public void onResume() {
		Log.i(TAG, "onResume");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "onResume");
		doSend(it);
	}

	@Override
	public void onStop() {
		Log.i(TAG, "onStop");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "onStop");
		doSend(it);
	}

	@Override
	public void doLogin() {
		Log.i(TAG, "doLogin");
		final Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "doLogin");
		doSend(it);
	}

	@Override
	public void doPay(Object... args) {
		Log.i(TAG, "doPay");
		Intent it = new Intent("sanguo.gamework.data");
		it.putExtra("type", "doPay");
		Bundle bd = new Bundle();
		bd.putInt("pay_amount", (Integer)args[0]);
		bd.putString("pay_product_name", (String)args[1]);
		// The product id is sent as text, so an id of 1001 becomes "1001".
		bd.putString("pay_product_id", ((Integer)args[2])+"");
		ServerVO svo = ServerVOCache.getInstance().getVO(LoginDatas.getLastServerId());
		bd.putString("pay_server_id", svo.id+"");
		bd.putString("pay_server_name", svo.name);
		UserVO vo = UserCenter.getInstance().getHost();
		bd.putString("pay_role_level", vo.level+"");
		bd.putString("sdk_user_id", LoginDatas.getUser());
		bd.putString("pay_role_name", vo.name);
		bd.putString("pay_role_id", vo.uid);
		it.putExtra("data", bd);
		doSend(it);
	}
	
	private void doSend(Intent it) {
		it.setAction("sanguo.gamework.data");
		// The permission argument limits delivery to receivers holding a permission with the same
		// name as the action; being ordered, the broadcast reaches receivers one at a time.
		AndroidLauncher.app.sendOrderedBroadcast(it, "sanguo.gamework.data");
	}

}
