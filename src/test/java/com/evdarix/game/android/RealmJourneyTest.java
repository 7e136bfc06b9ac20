/*
 * Opens the realm window from the HUD target "UI_hunpo" with a new role that the server starts at
 * level 60 with 250 experience; these properties are set before each server start. One test
 * cultivates realm points, and one hunts fate souls with silver, with ingots and by the quick
 * hunt. The third wears, swaps, uses and feeds souls from a bag the server fills from
 * gameserver.startFates. Checks combine label texts read with LoginJourneyTest.shows with the
 * client's host model in UserCenter, and loops poll that model until the server's reply has
 * reached it.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.FateProbabilityModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * The realm window (D6-D8) from the town's HUD, as a new role at level 60 with 250
 * experience (gameserver.startEp).
 */
@RunWith(GameProcessRunner.class)
public class RealmJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "60");
		System.setProperty("gameserver.startEp", "250");
		// Reset to empty before each test, so the souls that d7 asks for do not reach the other
		// tests of this class.
		System.setProperty("gameserver.startFates", "");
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
		LoginJourneyTest.tapTarget("UI_hunpo");
		user.waitFor("realmPoint0");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("attrib", "攻击") && LoginJourneyTest.shows("attrib_value", "+5")
				&& LoginJourneyTest.shows("succeed_rate", "100.0%") && LoginJourneyTest.shows("need_item_num", "100/250")
				&& LoginJourneyTest.shows("realmAllAttack", "0") && LoginJourneyTest.shows("partName", "天境一重"));

		user.tap("realmPoint0");
		// 250 ep less the first point's 100 leaves 150, and the next point needs 200, hence
		// "200/150"; the shown attribute turns to the next point's 物防.
		LoginJourneyTest.waitUntil("need_item_num", "200/150");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("realmAllAttack", "5") && LoginJourneyTest.shows("attrib", "物防"));

		user.tap("realmPoint1");
		// With 150 of the 200 ep, the point is refused and the counter stays.
		user.tipShown("阅历值不足!");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("need_item_num", "200/150"));
	}

	/**
	 * D8: from the realm's soul page the hunt opens at its first place (10 silver a hunt, 100
	 * ingots by coin); a hunt spends the silver and puts the soul it found (FATE rows of that place)
	 * in the bag, a hunt by coin spends ingots, and a quick hunt goes on while the silver lasts.
	 */
	@Test
	public void d8HuntFateSouls() {
		user.newRoleInTown(LoginJourneyTest.unique("Fh"));
		LoginJourneyTest.tapTarget("UI_hunpo");
		user.waitFor("hunpoTab");
		user.tap("hunpoTab");
		user.waitFor("fateHuntBtn");
		user.tap("fateHuntBtn");
		user.waitFor("huntBtn");
		// One hunt costs 10 silver or 100 ingots; the role holds 100 silver and 1020 ingots.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("huntCost", "10") && LoginJourneyTest.shows("coinHuntCost", "100")
				&& LoginJourneyTest.shows("fateHuntCash", "100") && LoginJourneyTest.shows("fateHuntCoin", "1020"));
		UserVO host = UserCenter.getInstance().getHost();

		user.tap("huntBtn");
		// The tip names the found soul, so the bag must hold it before the expected text can be
		// built.
		bagHolds(1);
		user.tipShown("恭喜获得" + FateModel.byId(host.userFateInfoVO.fatesInBag.get(0).fateId).name + "魂魄！");
		// 100 silver less the 10 of one hunt.
		LoginJourneyTest.waitUntil("fateHuntCash", "90");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("fateHuntGhostLevel", "LV. 1"));

		user.tap("coinHuntBtn");
		bagHolds(2);
		LoginJourneyTest.waitUntil("fateHuntCoin", "920");
		// A hunt by coin spends 100 ingots (1020 to 920) and leaves the silver at 90.
		assertEquals(90, host.cash);

		user.tap("quickHuntBtn");
		// Waits for a third soul as proof that the quick hunt ran; the half second after lets it
		// finish before the silver is read.
		for (long end = System.currentTimeMillis() + 5000; host.userFateInfoVO.fatesInBag.size < 3; DeviceConsole.run(100))
			assertTrue("no quick hunt", System.currentTimeMillis() < end);
		DeviceConsole.run(500);
		int cost = FateProbabilityModel.byId(host.userFateInfoVO.currentHuntId).costCash;
		// The quick hunt stops only when the silver left is below one hunt's cost at the current
		// place.
		assertTrue(host.cash + " silver left for a hunt of " + cost, host.cash < cost && host.cash < 90);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("fateHuntCash", "" + host.cash));
	}

	/**
	 * D7: with the souls 力魂, 坚魂, 金魂 and 灵魂 (gameserver.startFates) in the bag, the commander
	 * wears 力魂 in his first place; its tip shows its stats, and 置换 swaps it for 坚魂; the silver
	 * soul is used for 100 silver; fed 灵魂 (50 exp, 30 to the next level), 力魂 reaches level 2.
	 */
	@Test
	public void d7FateSouls() {
		// Set after the server has started and before the role is made, for this test only.
		System.setProperty("gameserver.startFates", "3,4,1,2");
		user.newRoleInTown(LoginJourneyTest.unique("Fs"));
		LoginJourneyTest.tapTarget("UI_hunpo");
		user.waitFor("hunpoTab");
		user.tap("hunpoTab");
		user.waitFor("soulBagWear");
		UserVO host = UserCenter.getInstance().getHost();
		GeneralVO commander = host.generalLogic.getGeneralById(1);
		// Stats before wearing, kept to compare after each change.
		int attack = commander.attack, defense = commander.defense, power = commander.fightPower;

		user.tap("soulBagWear");
		LoginJourneyTest.waitUntil("ghostName1", "力魂");
		// Four souls less the one worn leaves three.
		assertEquals(3, host.userFateInfoVO.fatesInBag.size);
		// Its 物攻+5 counts in the commander's attack and power.
		for (long end = System.currentTimeMillis() + 5000; host.generalLogic.getGeneralById(1).attack == attack; DeviceConsole.run(100))
			assertTrue("the soul's attack is not counted", System.currentTimeMillis() < end);
		assertEquals(power + 5, host.generalLogic.getGeneralById(1).fightPower);
		user.tap("ghostPlace1");
		user.waitFor("soulTipName");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("soulTipName", "力魂") && LoginJourneyTest.shows("soulTipLevel", "LV. 1")
				&& LoginJourneyTest.shows("soulTipPower", "20") && LoginJourneyTest.shows("soulTipExp", "0/30")
				&& !LoginJourneyTest.text("soulTipAttr").isEmpty());
		user.tap("置换");
		user.tap("soulBagWear");
		LoginJourneyTest.waitUntil("ghostName1", "坚魂");
		// 坚魂 adds 6 defense in place of 力魂's attack, so the attack returns to its value before
		// wearing.
		for (long end = System.currentTimeMillis() + 5000; host.generalLogic.getGeneralById(1).defense != defense + 6; DeviceConsole.run(100))
			assertTrue("the soul's defense is not counted", System.currentTimeMillis() < end);
		assertEquals(attack, host.generalLogic.getGeneralById(1).attack);

		user.tap("使用");
		user.tipShown("恭喜获得100银两！");
		// The role's 100 silver plus the 100 from the silver soul.
		for (long end = System.currentTimeMillis() + 5000; host.cash != 200; DeviceConsole.run(100))
			assertTrue("no silver: " + host.cash, System.currentTimeMillis() < end);

		user.tap("soulBagLevelUp");
		user.waitFor("uplevelFates");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("uplevelName", "力魂") && LoginJourneyTest.shows("uplevelExp", "0/30"));
		user.tap("全选");
		user.tap("吞噬");
		// Feeding all of them leaves only 力魂 in the bag.
		for (long end = System.currentTimeMillis() + 5000; host.userFateInfoVO.fatesInBag.size != 1; DeviceConsole.run(100))
			assertTrue("not fed", System.currentTimeMillis() < end);
		LoginJourneyTest.waitUntil("soulBagLevel", "LV. 2");
		// 灵魂 gives 50 exp, 30 of which reach level 2, so 20 remain.
		assertEquals(20, host.userFateInfoVO.fatesInBag.get(0).currentExp);
	}

	/**
	 * Polls up to five seconds for the bag size to equal souls exactly, printing the screen on
	 * failure.
	 */
	private static void bagHolds(int souls) {
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().userFateInfoVO.fatesInBag.size != souls; DeviceConsole.run(100))
			assertTrue("the bag does not hold " + souls + " souls:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}
}
