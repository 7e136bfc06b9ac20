package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowLog;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.platforms.GameworkPlatform;

/**
 * Issue 24: the program started on GameworkPlatform (src/gamework/assets/platform.txt, the
 * setting android.flavorAssets) with its SDK's stand-in: A9 the SDK signs a player in and the
 * login window opens in its SDK mode, entering goes through /auth/newQuickBySdk; N3 the
 * statistics events reach the SDK; J6 the platform's payment call reaches the SDK, which answers
 * unpaid. A second start enters the same SDK user's account and role.
 */
@RunWith(GameProcessRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameworkPlatformJourneyTest {
	/** The SDK's player of both tests (JVM-wide: each test has its own class loader). */
	private static final String SDK_USER = "GameworkPlatformJourneyTest.sdkUser";
	private static final String ROLE = "GameworkPlatformJourneyTest.role";
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		if (System.getProperty(SDK_USER) == null) System.setProperty(SDK_USER, LoginJourneyTest.unique("gw"));
		System.setProperty("gamework.user", System.getProperty(SDK_USER));
		System.setProperty("android.flavorAssets", "src/gamework/assets");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
		System.clearProperty("android.flavorAssets");
		System.clearProperty("gamework.user");
	}

	@Test
	public void a1TheSdkSignsInTheRoleIsMadeAndAPaymentStaysUnpaid() {
		user.launch();
		assertTrue(WarEngine.getInstance().platform instanceof GameworkPlatform);
		assertTrue(sdkLog().contains("taken init {}"));
		// The login window in its SDK mode: one-key entry only.
		assertNotNull(DeviceConsole.centerOf("btnQuickStart"));
		assertNull(DeviceConsole.centerOf("btnAccountLogin"));
		assertNull(DeviceConsole.centerOf("btnEnter"));
		user.tap("btnQuickStart");
		user.waitFor("nameField");
		String name = LoginJourneyTest.unique("G");
		user.enter("nameField", name);
		user.tap("createBtn");
		LoginJourneyTest.waitForTown();
		String account = "sdk_" + sdkUserId();
		assertTrue(sdkLog().toString(), sdkLog().contains("taken doCreateRole {acountId=" + account + ", serverId=2, uid="
				+ UserCenter.getInstance().getHost().uid + "}"));

		// The pay window's tier (PayCtl) asks the platform to pay: the SDK takes it and nothing is paid.
		int cash = UserCenter.getInstance().getHost().cash;
		WarEngine.getInstance().platform.showSdkPayfor(6, "60元宝", 1);
		DeviceConsole.run(1000);
		assertTrue(sdkLog().toString(), sdkLog().contains("payment of 6 for 60元宝: unpaid, no ingots"));
		assertEquals(cash, UserCenter.getInstance().getHost().cash);
		System.setProperty(ROLE, name);
	}

	@Test
	public void a2TheSameSdkUserEntersItsRoleAgainAndATokenIsNeeded() throws Exception {
		String role = System.getProperty(ROLE);
		Assume.assumeTrue("runs after a1TheSdkSignsInTheRoleIsMadeAndAPaymentStaysUnpaid, whose SDK user it signs in again", role != null);
		assertFalse(LoginJourneyTest.http("/auth/newQuickBySdk", "sdkUid", sdkUserId(), "uName", "x", "platform", "1").getResult());
		user.launch();
		user.tap("btnQuickStart");
		LoginJourneyTest.waitForTown();
		assertEquals(role, UserCenter.getInstance().getHost().name);
		// The login is reported with the server of the start before (none in a new process: -1), as LoginDoSteps does.
		assertTrue(sdkLog().toString(), sdkLog().contains("taken doUserLogin {acountId=sdk_" + sdkUserId() + ", serverId=-1, userType=1}"));
		System.clearProperty(ROLE);
	}

	/** The SDK's user id of the player (as the stand-in gives it). */
	private static String sdkUserId() {
		return "gw" + Integer.toHexString(System.getProperty(SDK_USER).hashCode());
	}

	private static List<String> sdkLog() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameworkSdk")) lines.add(item.msg);
		return lines;
	}
}
