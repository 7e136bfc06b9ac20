/*
 * Builds AndroidLauncher under Robolectric through an ActivityController before each test and
 * tears it down afterwards, acting on it the way DeviceConsole does: reading the screen dump,
 * tapping the centres it finds, and sending keys. Launch tests check the static values the
 * launcher stores, such as screen size and MAC address. Other tests drive the exit prompt, the
 * network check through shadowed ConnectivityManager states, and the statistics broadcasts sent
 * for platform events. Static state shared between tests is reset at the edges: the stored MAC
 * address before each test, and any installed SecurityManager after it.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.evdarix.wargame.core.ServerVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.utils.Tools;
import com.evdarix.wargame.model.vo.ServerVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.platforms.GameworkPlatform;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.ui.login.LoginDatas;

/** The Android layer's jobs N1 to N4, through AndroidLauncher under Robolectric, acted on as DeviceConsole does. */
@RunWith(GameProcessRunner.class)
public class AndroidLauncherTest {
	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher activity;

	@Before
	public void build() {
		// WarGameConstants.macAddress is static and outlives a test, so it is cleared here; the
		// launch tests then see only the address this launch stores.
		WarGameConstants.macAddress = null;
		// buildActivity runs no lifecycle yet, so a test can shadow system services such as
		// WifiManager before setup() calls onCreate.
		controller = Robolectric.buildActivity(AndroidLauncher.class);
		activity = controller.get();
	}

	@After
	public void close() {
		// The home-key test installs an exit-catching SecurityManager; if it fails before removing
		// it, clearing it here keeps later tests' exits and permissions unaffected.
		if (System.getSecurityManager() != null) System.setSecurityManager(null);
		// Tests may leave the activity already destroyed, so the lifecycle is wound down only when
		// it is not.
		if (!activity.isDestroyed()) controller.pause().stop().destroy();
	}

	private WifiManager wifi() {
		return (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
	}

	/** Starts the game and runs frames until the login window is on screen. */
	private void launchToLogin() {
		controller.setup();
		waitForLogin();
	}

	private void waitForLogin() {
		// Polls in 100 ms steps of frames for up to 60 seconds and fails with the screen dump if
		// the server-list button never appears.
		for (long end = System.currentTimeMillis() + 60000; DeviceConsole.centerOf("btnServerList") == null;) {
			assertTrue("the login window did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			DeviceConsole.run(100);
		}
	}

	private void tap(String nameOrText) {
		// centerOf gives an x,y pair, or null when no actor of that name or text is on screen.
		float[] at = DeviceConsole.centerOf(nameOrText);
		assertNotNull(nameOrText + " is not on screen:\n" + DeviceConsole.screen(), at);
		DeviceConsole.tap(activity, at[0], at[1]);
	}

	private void network(NetworkInfo.State mobile, NetworkInfo.State wifi) {
		ConnectivityManager con = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both network types are set on every call, so each call replaces the whole previous state
		// rather than only one network's.
		shadowOf(con).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
		shadowOf(con).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
	}

	@Test
	public void launchStoresScreenAndWifiAddressAndShowsLogin() {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf(wifi()).setConnectionInfo(info);
		controller.setup();
		String loading = DeviceConsole.screen();
		// Right after setup, before any frames run, the dump shows the loading screen.
		assertTrue(loading, loading.startsWith("loading "));
		waitForLogin();
		assertEquals(1280, WarGameConstants.screenWidth);
		assertEquals(768, WarGameConstants.screenHeight);
		assertEquals(1280, WarGameConstants.WIDTH);
		assertEquals(768, WarGameConstants.HEIGHT);
		assertEquals("0a:1b:2c:3d:4e:5f", WarGameConstants.macAddress);
		String screen = DeviceConsole.screen();
		assertTrue(screen, screen.contains("'btnQuickStart'") && screen.contains("'btnAccountLogin'"));
	}

	@Test
	public void launchWithoutWifiMakesAnAddressOfTwelveLettersAndDigits() {
		WifiInfo info = ShadowWifiInfo.newInstance();
		// With no MAC address from WifiManager, the launcher makes its own; it must be 12 ASCII
		// letters or digits and equal what LoginDatas hands out.
		shadowOf(info).setMacAddress(null);
		shadowOf(wifi()).setConnectionInfo(info);
		launchToLogin();
		assertTrue(WarGameConstants.macAddress, WarGameConstants.macAddress.matches("[A-Za-z0-9]{12}"));
		assertEquals(WarGameConstants.macAddress, LoginDatas.getMacAddress());
	}

	@Test
	public void backKeyAsksBeforeLeavingAndCancelKeepsTheGame() {
		launchToLogin();
		DeviceConsole.back(activity);
		String screen = DeviceConsole.screen();
		assertTrue(screen, screen.startsWith("dialog") && screen.contains("\"退出游戏\"") && screen.contains("您确定要退出游戏吗？"));
		// Cancel closes the prompt at once: topDialog is null before any further frames run.
		tap("取消");
		assertNull(DeviceConsole.topDialog());
		DeviceConsole.run(200);
		assertFalse(activity.isFinishing());
		assertNotNull(DeviceConsole.centerOf("btnServerList"));
	}

	@Test
	public void homeKeyAsksBeforeLeavingAndConfirmEndsTheGame() {
		launchToLogin();
		DeviceConsole.key(activity, KeyEvent.KEYCODE_HOME);
		assertTrue(DeviceConsole.screen().contains("\"退出游戏\""));
		final List<Integer> exits = new ArrayList<Integer>();
		// Records each exit status and throws, so System.exit cannot end the test JVM; the empty
		// checkPermission lets every other check pass, including the later
		// setSecurityManager(null).
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				exits.add(status);
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			tap("确定");
		} catch (SecurityException expected) {
			// System.exit stopped here; the activity's own exit was asked for before it.
		}
		System.setSecurityManager(null);
		DeviceConsole.run(100);
		// Exactly one exit, with status 0, and the activity itself finishing.
		assertEquals(1, exits.size());
		assertEquals(0, (int) exits.get(0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aPromptsCheckBoxShowsItsCheckedImageOnceTapped() {
		launchToLogin();
		// The result callback is left empty because only the prompt's check box image is examined.
		new PromptWindow() {
			@Override
			protected void result(boolean confirm, boolean checked) {
			}
		}.show(DialogStage.getInstance());
		DeviceConsole.run(200);
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("(common_btn_check_box)"));
		tap("今日不再提醒");
		DeviceConsole.run(200);
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("(common_btn_uncheck_box)"));
	}

	@Test
	public void networkCheckIsTheDevicesMobileOrWifiState() {
		launchToLogin();
		assertTrue(Tools.platformCheck instanceof AndroidCheck);
		network(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
		assertFalse(Tools.platformCheck.isConnected());
		network(NetworkInfo.State.CONNECTING, NetworkInfo.State.DISCONNECTED);
		// CONNECTING on mobile counts as connected, while SUSPENDED and DISCONNECTING do not.
		assertTrue(Tools.platformCheck.isConnected());
		network(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED);
		assertTrue(Tools.platformCheck.isConnected());
		network(NetworkInfo.State.SUSPENDED, NetworkInfo.State.DISCONNECTING);
		assertFalse(Tools.platformCheck.isConnected());
	}

	@Test
	public void refreshWithoutNetworkSaysSo() {
		launchToLogin();
		DeviceConsole.run(3000);
		// The screen is shown free of the error first, so the message found later can only come
		// from the tap made while offline.
		assertFalse(DeviceConsole.screen(), DeviceConsole.screen().contains("网络异常"));
		network(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
		tap("btnServerList");
		DeviceConsole.run(300);
		String screen = DeviceConsole.screen();
		assertTrue(screen, screen.contains("\"网络异常，请检查网络后再试\"") && !screen.contains("'serverWindow'"));
		// With mobile connected again, the same tap opens the server window instead of the error.
		network(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED);
		DeviceConsole.run(3000);
		tap("btnServerList");
		DeviceConsole.run(300);
		screen = DeviceConsole.screen();
		assertTrue(screen, screen.contains("'serverWindow'"));
	}

	@Test
	public void statisticsGoOutAsOrderedBroadcastsForEachPlatformEvent() {
		launchToLogin();
		final List<Intent> received = new ArrayList<Intent>();
		// Registered with the action as a permission and exported; each delivery must be an
		// ordered broadcast.
		activity.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				assertTrue(isOrderedBroadcast());
				received.add(intent);
			}
		}, new IntentFilter("sanguo.gamework.data"), "sanguo.gamework.data", null, Context.RECEIVER_EXPORTED);
		// Each event is delivered before the next is sent, as the device's broadcast queue does.
		GameworkPlatform platform = new GameworkPlatform();
		// login() sends the "init" event; each event is given a frame before the next call.
		platform.login();
		DeviceConsole.frame();
		platform.onPause();
		DeviceConsole.frame();
		platform.onResume();
		DeviceConsole.frame();
		// These arguments come back in the fourth broadcast's "data" bundle as acountId "user1",
		// userType 1 and serverId 7.
		platform.getGWStatistical().doUserLogin("user1", 1, 7);
		DeviceConsole.frame();
		platform.getGWStatistical().doCreateRole("user1", 7, "u7");
		DeviceConsole.frame();
		// The pay event takes the server's name from ServerVOCache by the last server id, and the
		// role's level and name from the host, so these must be set before showSdkPayfor.
		ServerVO server = ServerVO.createMoreItemVO();
		server.id = 7;
		server.name = "S7";
		ServerVOCache.getInstance().cacheVO(7, server);
		LoginDatas.cacheLastServerId(7);
		UserVO host = UserCenter.getInstance().getHost();
		host.level = 12;
		host.name = "Zhao";
		host.uid = "u7";
		platform.showSdkPayfor(30, "gold", 5);
		DeviceConsole.run(200);
		List<String> types = new ArrayList<String>();
		for (Intent it : received) {
			assertEquals("sanguo.gamework.data", it.getAction());
			types.add(it.getStringExtra("type"));
		}
		// Six events in sending order; onPause is reported under the type "onStop".
		assertEquals("[init, onStop, onResume, doUserLogin, doCreateRole, doPay]", types.toString());
		Bundle login = received.get(3).getBundleExtra("data");
		assertEquals("user1", login.getString("acountId"));
		assertEquals(1, login.getInt("userType"));
		assertEquals(7, login.getInt("serverId"));
		assertEquals("u7", received.get(4).getBundleExtra("data").getString("uid"));
		Bundle pay = received.get(5).getBundleExtra("data");
		// The amount stays an int, while product id 5, server 7 and level 12 arrive as the strings
		// "5", "7" and "12".
		assertEquals(30, pay.getInt("pay_amount"));
		assertEquals("5", pay.getString("pay_product_id"));
		assertEquals("7", pay.getString("pay_server_id"));
		assertEquals("S7", pay.getString("pay_server_name"));
		assertEquals("12", pay.getString("pay_role_level"));
		assertEquals("Zhao", pay.getString("pay_role_name"));
	}
}
