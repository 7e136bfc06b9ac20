package com.evdarix.game.android;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 17: the realm window (D6-D8) from the town's HUD, as a new role at level 60 with 250
 * experience (gameserver.startEp).
 */
@RunWith(GameProcessRunner.class)
public class RealmJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "60");
		System.setProperty("gameserver.startEp", "250");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	/**
	 * D6: the realm shows its first point (PRACTICE_REALM 1: attack +5 for 100 ep, sure to
	 * succeed); cultivating it spends the ep and reaches it, and the next (200 ep) is refused
	 * with the code's tip.
	 */
	@Test
	public void d6CultivateTheRealm() {
		user.newRoleInTown(LoginJourneyTest.unique("Rm"));
		GeneralJourneyTest.tapTarget("UI_hunpo");
		user.waitFor("realmPoint0");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("attrib", "攻击") && LoginJourneyTest.shows("attrib_value", "+5")
				&& LoginJourneyTest.shows("succeed_rate", "100.0%") && LoginJourneyTest.shows("need_item_num", "100/250")
				&& LoginJourneyTest.shows("realmAllAttack", "0") && LoginJourneyTest.shows("partName", "天境一重"));

		user.tap("realmPoint0");
		GeneralJourneyTest.waitUntil("need_item_num", "200/150");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("realmAllAttack", "5") && LoginJourneyTest.shows("attrib", "物防"));

		user.tap("realmPoint1");
		user.tipShown("阅历值不足!");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("need_item_num", "200/150"));
	}
}
