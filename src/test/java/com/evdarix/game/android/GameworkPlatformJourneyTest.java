/*
 * Starts the game with the gamework flavour's assets and checks the platform SDK's part by reading
 * the lines Robolectric's ShadowLog captured under the tag GameworkSdk. The tests run in name
 * order because a2 needs the account and role that a1 makes. Their shared state is held in JVM
 * system properties, which outlive the separate class loader that GameProcessRunner gives each
 * test. a1 creates the role and tries a recharge; a2 signs the same SDK user in again.
 */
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
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.platforms.GameworkPlatform;

/**
 * The program started on GameworkPlatform (src/gamework/assets/platform.txt, the
 * setting android.flavorAssets) with its SDK's stand-in: A9 the SDK signs a player in and the
 * login window opens in its SDK mode, entering goes through /auth/newQuickBySdk; N3 the
 * statistics events reach the SDK; J6 the HUD's recharge opens the pay window, whose tier's payment
 * reaches the SDK, which answers unpaid. A second start enters the same SDK user's account and role.
 */
@RunWith(GameProcessRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameworkPlatformJourneyTest {
	/** The SDK's player of both tests (JVM-wide: each test has its own class loader). */
	private static final String SDK_USER = "GameworkPlatformJourneyTest.sdkUser";
	/**
	 * Set only at the very end of a1, after all its checks have passed; a2 reads it and then
	 * clears it.
	 */
	private static final String ROLE = "GameworkPlatformJourneyTest.role";
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// The SDK user is chosen once per JVM and kept, so both tests sign in as the same user;
		// gamework.user is then copied from it before each launch.
		if (System.getProperty(SDK_USER) == null) System.setProperty(SDK_USER, LoginJourneyTest.unique("gw"));
		System.setProperty("gamework.user", System.getProperty(SDK_USER));
		System.setProperty("android.flavorAssets", "src/gamework/assets");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
		// These keys do not start with gameserver., so GameProcessRunner leaves them alone and
		// they are cleared here.
		System.clearProperty("android.flavorAssets");
		System.clearProperty("gamework.user");
	}

	@Test
	public void a1TheSdkSignsInTheRoleIsMadeAndARechargeStaysUnpaid() {
		user.launch();
		assertTrue(WarEngine.getInstance().platform instanceof GameworkPlatform);
		// sdkLog holds whole messages, so contains matches only a line that is exactly equal to
		// the given text.
		assertTrue(sdkLog().contains("taken init {}"));
		// The login window in its SDK mode: one-key entry only.
		assertNotNull(DeviceConsole.centerOf("btnQuickStart"));
		// Only the quick-start button is present; the account login and enter buttons are both
		// absent in this mode.
		assertNull(DeviceConsole.centerOf("btnAccountLogin"));
		assertNull(DeviceConsole.centerOf("btnEnter"));
		user.tap("btnQuickStart");
		user.waitFor("nameField");
		String name = LoginJourneyTest.unique("G");
		user.enter("nameField", name);
		user.tap("createBtn");
		LoginJourneyTest.waitForTown();
		// The account id passed to the SDK is "sdk_" followed by sdkUserId(), and it must appear
		// exactly like this, together with server 2 and the new role's uid, in the logged
		// doCreateRole call.
		String account = "sdk_" + sdkUserId();
		assertTrue(sdkLog().toString(), sdkLog().contains("taken doCreateRole {acountId=" + account + ", serverId=2, uid="
				+ UserCenter.getInstance().getHost().uid + "}"));

		// The HUD's recharge opens the platform's pay window (payfor); a tier sends doPay, which the SDK answers unpaid: no ingots.
		UserVO host = UserCenter.getInstance().getHost();
		// The coin count is read before the tap so that the unpaid answer can be shown to change
		// nothing.
		int coin = host.coin;
		user.tap("recharge");
		user.waitFor("payTiers");
		user.tap("X500");
		// Runs frames for a second so the pay request reaches the SDK and its answer comes back
		// before the log is read.
		DeviceConsole.run(1000);
		assertTrue(sdkLog().toString(), sdkLog().contains("taken doPay {pay_amount=50, pay_product_id=2, pay_product_name=500元宝, pay_role_id=" + host.uid
				+ ", pay_role_level=" + host.level + ", pay_role_name=" + name + ", pay_server_id=2, pay_server_name=二区, sdk_user_id=" + account + "}"));
		assertTrue(sdkLog().toString(), sdkLog().contains("payment of 50 for 500元宝: unpaid, no ingots"));
		assertEquals(coin, host.coin);
		assertEquals(0, host.userVip.chargeCoinNum);
		// Recorded last, so if a1 fails earlier, a2 is skipped by its Assume rather than failing
		// on a missing role.
		System.setProperty(ROLE, name);
	}

	@Test
	public void a2TheSameSdkUserEntersItsRoleAgainAndATokenIsNeeded() throws Exception {
		String role = System.getProperty(ROLE);
		Assume.assumeTrue("runs after a1TheSdkSignsInTheRoleIsMadeAndARechargeStaysUnpaid, whose SDK user it signs in again", role != null);
		// A direct /auth/newQuickBySdk call that carries only the SDK uid, with no token, must get
		// a false result.
		assertFalse(LoginJourneyTest.http("/auth/newQuickBySdk", "sdkUid", sdkUserId(), "uName", "x", "platform", "1").getResult());
		// No name is asked for this time: quick start leads straight to town because the account
		// already has a role.
		user.launch();
		user.tap("btnQuickStart");
		LoginJourneyTest.waitForTown();
		assertEquals(role, UserCenter.getInstance().getHost().name);
		// The login is reported with the server of the start before (none in a new process: -1), as LoginDoSteps does.
		assertTrue(sdkLog().toString(), sdkLog().contains("taken doUserLogin {acountId=sdk_" + sdkUserId() + ", serverId=-1, userType=1}"));
		// Cleared so that a later a2 never finds a role unless a1 has run first in the same JVM.
		System.clearProperty(ROLE);
	}

	/** The SDK's user id of the player (as the stand-in gives it). */
	private static String sdkUserId() {
		// Derived from the chosen SDK user: the property's hashCode is written in hex, where
		// toHexString treats negative values as unsigned, and prefixed with "gw".
		return "gw" + Integer.toHexString(System.getProperty(SDK_USER).hashCode());
	}

	private static List<String> sdkLog() {
		List<String> lines = new ArrayList<String>();
		// A new list is built on every call, so each call also sees lines logged since the
		// previous one, in the order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameworkSdk")) lines.add(item.msg);
		return lines;
	}
}
