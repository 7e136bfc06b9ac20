/*
 * Drives the generals window's tabs, attributes and gear, formation, strengthening, rank-up and
 * tavern, for a role the server starts at level 60 with three extra generals. It reuses
 * BagJourneyTest's helpers, sharing their LoginJourneyTest, so opening the bag and the gear box
 * act on the same activity. Checks combine screen texts, UserCenter's host data and, where the
 * test acts without the UI, packets sent through PacketManater or commands run directly. The
 * helpers at the end find widgets in the DeviceConsole.screen() dump by regex, drag between
 * widgets, and run frames until the bag reaches an expected state.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import com.evdarix.wargame.command.general.GeneralFireCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.ui.pack.PackageItem;

/**
 * The generals window (D1-D5) from the town's HUD, as a new role at level 60 with the
 * generals 101-103 (关羽, 张飞, 诸葛亮: gameserver.startGenerals) beside its commander.
 */
@RunWith(GameProcessRunner.class)
public class GeneralJourneyTest {
	/**
	 * The user helper is taken from the bag test, so both drive one activity and setup and close
	 * happen once, through it.
	 */
	private final BagJourneyTest bag = new BagJourneyTest();
	private final LoginJourneyTest user = bag.user;

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "60");
		System.setProperty("gameserver.startGenerals", "101,102,103");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	/**
	 * D1: the HUD's generals button opens the window on the commander (GENERAL row 1 at level 60:
	 * attack 60 + 20 * 59 / 10, defense 40 + 118) wearing its starting sword (+20 attack) and
	 * armour (+15 defense); with the gear box's wing and medal worn too, taking all off puts the four
	 * in the bag, each as its kind. A general who wears nothing joins
	 * the formation: his panel shows, one-click equip puts both on him and taking all off takes them
	 * off; one-click equip puts the best on the commander (the box's sword +40, its helmet +60).
	 */
	@Test
	public void d1TheGeneralsAndTheirGear() {
		// Opening the gear box first puts its pieces in the bag, where one-click equip and the
		// wing and medal later find them.
		bag.openBag();
		bag.openGearBox();
		user.tap("packageClose");
		LoginJourneyTest.tapTarget("UI_wujiang");
		user.waitFor("generalName");
		user.tap("属性");
		// 198 is the base attack 60 + 20 * 59 / 10 = 178 plus the sword's 20; likewise defense 173
		// is the base 40 + 118 = 158 plus the armour's 15.
		LoginJourneyTest.waitUntil("attack", "198");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("generalName", UserCenter.getInstance().getHost().name) && LoginJourneyTest.shows("generalLevel", "Lv60")
				&& LoginJourneyTest.shows("defense", "173") && LoginJourneyTest.shows("jobName", "猛将"));
		// inBag is counted while the wing and medal still lie in the bag; power is read while only
		// the sword and armour are worn.
		int inBag = equipsInBag(), power = UserCenter.getInstance().getHost().generalLogic.getGeneralById(1).fightPower;
		user.tap("背包");
		// Each trinket is worn from the bag tab, and the helper waits for the change before the
		// next one.
		for (int trinket : new int[] {BagJourneyTest.WING, BagJourneyTest.MEDAL}) {
			bag.tapGear(trinket);
			user.tap("穿戴");
			BagJourneyTest.waitIdle();
		}
		user.tap("属性");

		user.tap("全部卸下");
		// With everything off, the base values 178 and 158 return.
		LoginJourneyTest.waitUntil("attack", "178");
		// Fight power is expected 35 below its value with sword and armour worn, which is 20 + 15.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("defense", "158") && LoginJourneyTest.shows("generalPower", "" + (power - 35)));
		// Wearing the two trinkets took 2 from the bag and taking off all four put 4 back: inBag -
		// 2 + 4 = inBag + 2.
		assertEquals(inBag + 2, equipsInBag());
		assertTrue(bag.inBag(BagJourneyTest.WING) && bag.inBag(BagJourneyTest.MEDAL));

		user.tap("背包");
		bag.tapGear(BagJourneyTest.WING);
		user.waitFor("gearTipName");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gearTipName", "青羽翼"));
		user.tap("gearTipClose");
		// Waits up to 5 seconds for the gear tip to close before tapping the next widget under it.
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.centerOf("gearTipName") != null; DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
		DeviceConsole.run(300);
		user.tap("headAdd");
		user.waitFor("generalSelectList");
		user.tap("tavernGeneralBtn");
		UserVO host = UserCenter.getInstance().getHost();
		// Waits until the formation's index 4 holds a general and the select window's title has
		// gone, failing after 5 seconds.
		for (long end = System.currentTimeMillis() + 5000; host.formations.get(4) == 0 || LoginJourneyTest.shows("generalSelectTitle", "选择上阵武将"); DeviceConsole.run(100))
			assertTrue("no second general:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		// The second head, index 1, is the general just added; his name confirms the panel has
		// switched.
		tapNth("headImg", 1);
		LoginJourneyTest.waitUntil("generalName", host.generalLogic.getGeneralById(host.formations.get(4)).general.name);
		user.tap("一键穿戴");
		// One-click equip moves the two pieces in the bag onto him, back to inBag, and taking all
		// off returns them, inBag + 2.
		waitForEquipsInBag(inBag);
		user.tap("全部卸下");
		waitForEquipsInBag(inBag + 2);

		tapNth("headImg", 0);
		LoginJourneyTest.waitUntil("generalName", host.name);
		user.tap("一键穿戴");
		user.tap("属性");
		// One-click equip on the commander gives attack 178 + 40 for the box sword; defense 233 is
		// 75 over the base 158.
		LoginJourneyTest.waitUntil("attack", "218");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("defense", "233"));
		// Three pieces leave the bag: inBag + 2 - 3 = inBag - 1.
		assertEquals(inBag - 1, equipsInBag());
	}

	/**
	 * D2: in the formation tab a free place takes an idle general (67842), and dragging the
	 * commander from the front place onto the next one swaps the two (68354); the server keeps
	 * the formation the battles read.
	 */
	@Test
	public void d2TheFormation() {
		user.newRoleInTown(LoginJourneyTest.unique("Bz"));
		LoginJourneyTest.tapTarget("UI_wujiang");
		user.waitFor("buzhenTab");
		user.tap("buzhenTab");
		user.waitFor("embattleList");
		// A new role starts with one general placed and room for four.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("embattleCount", "1") && LoginJourneyTest.shows("embattleMax", "4"));
		user.tap("addBtn");
		user.waitFor("generalSelectList");
		user.tap("tavernGeneralBtn");
		// The count reaching 2 shows the server accepted the new general into the formation.
		LoginJourneyTest.waitUntil("embattleCount", "2");
		Array<Integer> formation = UserCenter.getInstance().getHost().formations;
		int second = formation.get(4);
		// The commander, id 1, is read from index 2 and the new general from index 4; the swap
		// below is checked against these two places.
		assertTrue("formation " + formation, formation.get(2) == 1 && second > 1);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("otherName", UserCenter.getInstance().getHost().generalLogic.getGeneralById(second).general.name));

		// A drag that a busy machine's display did not take as a drop (nothing sent) is dragged again.
		for (int tries = 0; tries < 2 && UserCenter.getInstance().getHost().formations.get(2) == 1; tries++) {
			// At most two drags are tried, each followed by up to 5 seconds of frames waiting for
			// index 2 to change.
			drag("placeFront", "placeOne", 90, 150);
			for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().formations.get(2) == 1 && System.currentTimeMillis() < end; DeviceConsole.run(100)) {}
		}
		assertTrue("no swap: " + UserCenter.getInstance().getHost().formations, UserCenter.getInstance().getHost().formations.get(2) != 1);
		formation = UserCenter.getInstance().getHost().formations;
		// After the swap the two ids have traded places.
		assertTrue("formation " + formation, formation.get(2) == second && formation.get(4) == 1);
	}

	/**
	 * D4: the strengthening tab shows the first general that may be strengthened (not the
	 * commander) with the cost of its next level (GENERAL_STRONG: silver 20 * level, war souls
	 * from level 3); strengthening once spends 20 of the role's 100 silver and raises its attack,
	 * auto strengthening goes on while the costs are met (level 2 for 40 more, then the war souls
	 * lack), and one more try is refused with the code's tip.
	 */
	@Test
	public void d4Strengthening() {
		user.newRoleInTown(LoginJourneyTest.unique("St"));
		LoginJourneyTest.tapTarget("UI_wujiang");
		user.waitFor("strengthTab");
		user.tap("strengthTab");
		user.waitFor("strongName");
		// The attack before strengthening, used to check that each level raises it.
		int attack = Integer.parseInt(LoginJourneyTest.text("stAttack"));
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("strongLv", "0") && LoginJourneyTest.shows("needCash", "20")
				&& LoginJourneyTest.shows("strongCash", "100") && LoginJourneyTest.shows("strongWuhun", "0"));

		user.tap("strongBtn");
		LoginJourneyTest.waitUntil("strongLv", "1");
		// Level 1 spends 20 of 100 silver, leaving 80, and the next level costs 20 * 2 = 40.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("strongCash", "80") && LoginJourneyTest.shows("needCash", "40"));
		int once = Integer.parseInt(LoginJourneyTest.text("stAttack"));
		assertTrue(attack + " -> " + once, once > attack);

		// Auto strengthening reaches level 2 for 40, leaving 40 silver, and stops because level 3
		// also needs 30 war souls, which the role lacks.
		user.tap("autoStrongBtn");
		LoginJourneyTest.waitUntil("strongLv", "2");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("strongCash", "40") && LoginJourneyTest.shows("needWuhun", "30")
				&& Integer.parseInt(LoginJourneyTest.text("stAttack")) > once);

		// Another try is refused for lacking war souls and the level stays at 2.
		user.tap("strongBtn");
		user.tipShown("强化需要的武魂不足,在酒馆中遣散武将可以获得武魂");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("strongLv", "2"));
	}

	/**
	 * D3: the rank tab first shows 诸葛亮 (the higher quality), whose advance (GENERAL_ADVANCED
	 * row 2) asks for two more of his kind and is refused with the code's tip; 关羽 (row 1) shows
	 * the preview's gains and the costs (one 张飞, 50 silver, level 30), and advancing spends them:
	 * 关羽 becomes the blue 关羽 (201) and 张飞 leaves.
	 */
	@Test
	public void d3RankUp() {
		user.newRoleInTown(LoginJourneyTest.unique("Up"));
		LoginJourneyTest.tapTarget("UI_wujiang");
		user.waitFor("upTab");
		user.tap("upTab");
		user.waitFor("upBtn");
		// 诸葛亮 is listed first and needs two of his kind, of which the role has none.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("upName", "诸葛亮") && LoginJourneyTest.shows("upNeedCount", "0/2")
				&& LoginJourneyTest.shows("upAttackGain", "(+18)"));
		user.tap("upBtn");
		user.tipShown("进阶需要的武将材料不足");

		tapNth("headImg", 1);
		LoginJourneyTest.waitUntil("upName", "关羽");
		// 关羽 needs one 张飞, which the role has, 50 silver and level 30.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("upNeedCount", "1/1") && LoginJourneyTest.shows("upNeedCash", "50")
				&& LoginJourneyTest.shows("upNeedLevel", "达到30级") && LoginJourneyTest.shows("upAttackGain", "(+14)"));
		user.tap("upBtn");
		user.tipShown("武将进阶成功，请到武将面板或者酒馆中查看进阶后的武将");
		UserVO host = UserCenter.getInstance().getHost();
		// Polls until a general 201 is in the host's list, for up to 5 seconds.
		for (long end = System.currentTimeMillis() + 5000; host.generalLogic.getGeneralCount(201) == 0; DeviceConsole.run(100))
			assertTrue("no advance", System.currentTimeMillis() < end);
		// 50 of the role's 100 silver are spent, and neither 101 nor 102 remains: one was
		// advanced, the other used as material.
		assertEquals(50, host.cash);
		assertEquals(0, host.generalLogic.getGeneralCount(101) + host.generalLogic.getGeneralCount(102));
	}

	/**
	 * D5: the tavern lists the three idle generals; dismissing a green one gives back its war
	 * souls (20) and leaves two, the commander can't be dismissed (the code's rule), and the
	 * tavern takes more generals for ingots (DRUNKERYBOOSTCONFIG: 100, 200, 400 of the role's
	 * 1000) until no expansion is left.
	 */
	@Test
	public void d5TheTavern() {
		user.newRoleInTown(LoginJourneyTest.unique("Tv"));
		LoginJourneyTest.tapTarget("UI_wujiang");
		user.waitFor("tavernTab");
		user.tap("tavernTab");
		user.waitFor("tavernList");
		// The tavern holds three of ten places, and the next expansion costs 100.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("tavernGeneralNum", "3") && LoginJourneyTest.shows("tavernGeneralMax", "10")
				&& LoginJourneyTest.shows("dilatationCost", "100"));

		// The second tavern button dismisses that general, giving 20 war souls and leaving two.
		tapNth("tavernGeneralBtn", 1);
		user.tipShown("遣散成功,获得：武魂*20");
		LoginJourneyTest.waitUntil("tavernGeneralNum", "2");
		UserVO host = UserCenter.getInstance().getHost();
		assertEquals(20, UserCenter.getInstance().getUserRecruitVO().wuHun);
		// The command is run directly on the commander; the client answers with a tip and all
		// three army groups remain.
		new GeneralFireCommand(host.generalLogic.getHostGeneral(), false).run();
		user.tipShown("主将不能被遣散");
		assertEquals(3, host.armyGroups.size);
		// An idle general wearing the wing of the start items' gear box: dismissed, the wing is in the bag again, a wing.
		PacketManater.getInstance().getPacket(327938).toServer(BagJourneyTest.BOX, 1, false, 0);
		// The gear box is opened by packet, and the test waits until a wing is in the bag.
		waitForWing(true);
		GeneralVO idle = host.generalLogic.getSortedNoFormationsGenerals().get(0);
		// The wing is put on the first general outside the formation, and the test waits until no
		// wing is left in the bag.
		PacketManater.getInstance().getPacket(333570).toServer(wingPlace(), idle.gIndex, 7);
		waitForWing(false);
		// Dismissing that general brings his wing back to the bag as a wing.
		new GeneralFireCommand(idle, false).run();
		LoginJourneyTest.waitUntil("tavernGeneralNum", "1");
		waitForWing(true);

		// Three expansions raise the limit to 12, 14 and 18; the role's ingots go 1000 + 20 - 100
		// - 200 - 400 = 320.
		for (int max : new int[] {12, 14, 18}) {
			user.tap("扩充");
			user.tipShown("扩充成功,酒馆扩充到" + max);
			LoginJourneyTest.waitUntil("tavernGeneralMax", "" + max);
		}
		assertEquals(320, host.coin); // with the recommended country's 20
		// A fourth expansion is refused once no level of expansion is left.
		user.tap("扩充");
		user.tipShown("已达扩容上限");
	}

	/** Taps the n-th (from 0) visible widget of that name. */
	private void tapNth(String name, int n) {
		// Finds the first n + 1 matches in the dump and taps the centre of the last; coordinates
		// may be negative. For example [-10,20 40x30] gives (10, 35).
		Matcher m = Pattern.compile("'" + name + "' \\[(-?\\d+),(-?\\d+) (\\d+)x(\\d+)\\]").matcher(DeviceConsole.screen());
		for (int i = 0; i <= n; i++)
			assertTrue("no " + name + " #" + n + ":\n" + DeviceConsole.screen(), m.find());
		DeviceConsole.tap((Activity) Gdx.app, Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f,
				Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f);
	}

	/** Drags with one finger from the centre of one widget to the point (x, y) of another. */
	private static void drag(String from, String to, float x, float y) {
		// The source is the widget's centre on the screen; the target is searched by name in each
		// group on the dialog stage, and the first group holding it wins.
		float[] a = DeviceConsole.centerOf(from);
		Actor target = null;
		for (Actor actor : ((com.badlogic.gdx.scenes.scene2d.Stage) com.evdarix.wargame.stage.DialogStage.getInstance()).getActors())
			if (target == null && actor instanceof com.badlogic.gdx.scenes.scene2d.Group) target = ((com.badlogic.gdx.scenes.scene2d.Group) actor).findActor(to);
		// Fails if either widget is missing, since the message passes null when the source is
		// missing.
		assertNotNull(from + " or " + to + " not on screen:\n" + DeviceConsole.screen(), a != null ? target : null);
		// The point (x, y) is local to the target, converted first to stage and then to screen
		// coordinates for the drag.
		Vector2 b = target.getStage().stageToScreenCoordinates(target.localToStageCoordinates(new Vector2(x, y)));
		DeviceConsole.drag((Activity) Gdx.app, a[0], a[1], b.x, b.y);
	}

	/** The bag place of the gear box's wing, a wing (-1: no wing in the bag). */
	private static int wingPlace() {
		// Returns the bag position of the first wing that is not empty, whatever its place.
		for (IPackageItem i : UserCenter.getInstance().getHost().bag)
			if (i instanceof PackageItem && !((PackageItem) i).isEmpty && i.getType() == PackageItem.WING_TYPE) return i.getPos();
		return -1;
	}

	/** Runs frames until the gear box's wing is (or is no longer) in the bag (a few seconds at most). */
	private static void waitForWing(boolean inBag) {
		// Polls every 100 ms until a wing's presence matches inBag, failing after 5 seconds.
		for (long end = System.currentTimeMillis() + 5000; (wingPlace() >= 0) != inBag; DeviceConsole.run(100))
			assertTrue("the wing in the bag: " + !inBag + "\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	/** Runs frames until the role's bag holds that many pieces of equipment (a few seconds at most). */
	private static void waitForEquipsInBag(int n) {
		// Polls every 100 ms until the count matches n, failing after 5 seconds with the count it
		// found.
		for (long end = System.currentTimeMillis() + 5000; equipsInBag() != n; DeviceConsole.run(100))
			assertTrue(equipsInBag() + " equipment in the bag, not " + n + ":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	/** How many pieces of equipment the role's bag holds, as the client has it from the server. */
	static int equipsInBag() {
		// Counts only the items that getBagInf returns for these arguments and that are not empty.
		int n = 0;
		for (IPackageItem item : UserCenter.getInstance().getHost().packageLogic.getBagInf(new int[] {1}, 0, 1))
			if (!item.isEmpty()) n++;
		return n;
	}
}
