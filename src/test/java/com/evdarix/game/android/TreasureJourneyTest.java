/*
 * Plays the treasure window with a fresh level-40 role: wearing and swapping treasures, raising
 * stars with material, and breaking a treasure down. Each test makes its own role through the
 * shared LoginJourneyTest driver and opens the window with openTreasures. Every test therefore
 * starts from the same bag of three treasures and three essences. Checks read both the screen,
 * through the driver's text lookups, and general 1's values in UserCenter. Those values change
 * only after the server replies, which is why the tests poll for them.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.GeneralVO;

/**
 * The treasure jobs from the start: a new role (level 40, so two of a general's four
 * treasure places are open; its treasures and material are newRole in
 * stubs/gameserver/tables/forge.xml) opens the treasures from the HUD's treasure button.
 */
@RunWith(GameProcessRunner.class)
public class TreasureJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// The property is set before the server starts, so that the roles it creates begin at
		// level 40.
		System.setProperty("gameserver.startLevel", "40");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
		// The setting is JVM-wide: the test classes after this one start their roles at level 1 again.
		System.clearProperty("gameserver.startLevel");
	}

	@Test
	public void d11WearATreasureSwapItAndOnlyOneOfAKind() {
		user.newRoleInTown(LoginJourneyTest.unique("T"));
		openTreasures();
		// The new role's bag holds three treasures, and each one worn leaves the list.
		assertEquals(3, LoginJourneyTest.count("'treasureCellName'"));
		GeneralVO commander = UserCenter.getInstance().getHost().generalLogic.getGeneralById(1);
		// These are general 1's base values, taken before wearing, so the treasure's bonus can be
		// checked as a difference.
		int attack = commander.attack, hp = commander.hp, power = commander.fightPower;
		// The first of the bag (虎符) in the first place.
		user.tap("穿戴");
		user.waitFor("wearPlaceName1");
		LoginJourneyTest.waitUntil("wearPlaceName1", "虎符");
		assertEquals(2, LoginJourneyTest.count("'treasureCellName'"));
		// Its 物攻+50 counts in its wearer's attack and power.
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().generalLogic.getGeneralById(1).attack == attack; DeviceConsole.run(100))
			assertTrue("the tally's attack is not counted", System.currentTimeMillis() < end);
		// The general is looked up again after the wait, as the loop did on each pass, rather than
		// read through the earlier reference.
		commander = UserCenter.getInstance().getHost().generalLogic.getGeneralById(1);
		// The tally's bonus must show on both values: for example, an attack of 100 with power 300
		// must become 150 and 350.
		assertTrue(commander.attack + " attack, power " + commander.fightPower, commander.attack == attack + 50 && commander.fightPower == power + 50);

		// Swapped, from its tip, for the seal of the bag.
		user.tap("wearPlace1");
		// Its tip's power is what it adds to its wearer's.
		user.waitFor("treasureTipPower");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("treasureTipPower", "50"));
		user.tap("treasureTipSwap");
		user.waitFor("交换");
		// The swap list offers the seal from the bag.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("treasureCellName", "玉玺"));
		user.tap("交换");
		LoginJourneyTest.waitUntil("wearPlaceName1", "玉玺");
		// The seal's 生命+200 instead.
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().generalLogic.getGeneralById(1).hp != hp + 200; DeviceConsole.run(100))
			assertTrue("the seal's hp is not counted", System.currentTimeMillis() < end);
		// The tally's attack bonus is gone once the tally is swapped out.
		assertEquals(attack, UserCenter.getInstance().getHost().generalLogic.getGeneralById(1).attack);

		// A tally in the second place; the other tally is refused there.
		user.tap("穿戴");
		LoginJourneyTest.waitUntil("wearPlaceName2", "虎符");
		// The tally is now worn in place 2, and the next wear offers a treasure of the same kind,
		// which is refused with the same-kind tip.
		user.tap("穿戴");
		user.tipShown("该武将已佩戴同类宝物");
	}

	@Test
	public void d12RaiseAWornTreasuresStarsForItsMaterial() {
		user.newRoleInTown(LoginJourneyTest.unique("U"));
		openTreasures();
		// Two wears fill both open places: the tally goes in the first, then the seal in place 2.
		user.tap("穿戴");
		user.waitFor("wearPlaceName1");
		user.tap("穿戴");
		LoginJourneyTest.waitUntil("wearPlaceName2", "玉玺");
		user.tap("treasureStarTab");
		user.waitFor("starBtn");
		// The star tab opens on the treasure in the first place.
		LoginJourneyTest.waitUntil("starName", "虎符");
		// The seal's second attribute row, gone again for the one-attribute tally.
		assertEquals(0, LoginJourneyTest.count("'starAttr1'"));
		user.tap("玉玺");
		LoginJourneyTest.waitUntil("starAttr1", "物防");
		user.tap("虎符");
		LoginJourneyTest.waitUntil("starName", "虎符");
		assertEquals(0, LoginJourneyTest.count("'starAttr1'"));
		// Before any star there is no bonus yet, three essences are owned, and each star costs
		// one.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("starAdd0", "(+0)") && LoginJourneyTest.shows("starMaterialOwned", "3")
				&& LoginJourneyTest.shows("starCost", "X1"));

		// One star for one essence: a card of 1 to 4, its attack (10 to 40) added.
		user.tap("starBtn");
		// One essence is spent; the bonus is random, and the regex accepts only +10 to +40 in
		// steps of ten.
		LoginJourneyTest.waitUntil("starMaterialOwned", "2");
		for (long end = System.currentTimeMillis() + 10000; !LoginJourneyTest.text("starAdd0").matches("\\(\\+[1-4]0\\)"); DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
		// Automatically up to its three stars, the two essences left paying for them.
		user.tap("starAutoBtn");
		// Auto-raise spends the last two essences on the two remaining stars, so the treasure ends
		// at three stars.
		LoginJourneyTest.waitUntil("starMaterialOwned", "0");
		user.tap("starBtn");
		user.tipShown("宝物已达到最高星级");
	}

	@Test
	public void d13BreakATreasureOfTheBagDownIntoMaterial() {
		user.newRoleInTown(LoginJourneyTest.unique("V"));
		openTreasures();
		user.tap("treasureResolveTab");
		user.waitFor("resolveBtn");
		assertEquals(3, LoginJourneyTest.count("'treasureCellName'"));
		user.tap("treasureCellName");
		// Breaking this treasure down yields two essences.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("resolveGain", "X2"));
		user.tap("resolveBtn");
		// The loop waits up to five seconds for the bag list to show one fewer treasure.
		for (long end = System.currentTimeMillis() + 5000; LoginJourneyTest.count("'treasureCellName'") != 2; DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
		// The two essences it gave are in the bag.
		user.tap("treasureStarTab");
		user.waitFor("starMaterialOwned");
		// This is the three essences from the start plus the two from breaking.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("starMaterialOwned", "5"));
	}

	private void openTreasures() {
		// tapTarget finds the HUD button by its target name, and treasureClose appearing marks the
		// window as open.
		LoginJourneyTest.tapTarget("UI_baowu");
		user.waitFor("treasureClose");
	}
}
