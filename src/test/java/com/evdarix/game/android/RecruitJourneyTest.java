/*
 * Drives recruiting at Juxianzhuang with a role made through BagJourneyTest. Its LoginJourneyTest
 * is shared so that taps and waits act on the same session, and its setup and close wrap every
 * test. f1 spends the role's one 调令 and 1000 ingots on ordinary, tenfold and free advanced
 * recruits and checks each result, each refusal and the countdown. f2 opens a recruited general's
 * card tip and compares it with the general's model. Results are read back from the screen dump
 * with regular expressions in generalShown.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.GeneralModel;

/**
 * The recruit jobs from the start: F1 recruiting at Juxianzhuang (the HUD's button past
 * its gate; the server's costs, free time and pools of stubs/gameserver/tables/recruit.xml) and
 * F2 a general card's tip.
 */
@RunWith(GameProcessRunner.class)
public class RecruitJourneyTest {
	private final BagJourneyTest bag = new BagJourneyTest();
	/**
	 * The same object as bag.user, so both helpers drive one client.
	 */
	private final LoginJourneyTest user = bag.user;

	@Before
	public void serverAndActivity() throws Exception {
		bag.serverAndActivity();
	}

	@After
	public void close() {
		bag.close();
	}

	@Test
	public void f1RecruitingOrdinaryAdvancedAndTenfold() {
		openRecruitHouse();
		// Generals before recruiting: one ordinary, ten advanced and one free advanced recruit
		// make the 12 added at the end.
		int generals = UserCenter.getInstance().getHost().armyGroups.size;
		// The role's one 调令 and 1000 ingots; the advanced recruit is free at first.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("recruitItems", "1") && LoginJourneyTest.shows("recruitIngots", "1000")
				&& LoginJourneyTest.shows("coolTime", "本次购买免费") && LoginJourneyTest.shows("advancedTenCost", "1000"));

		// Ordinary: the 调令 is spent, a general of the ordinary pool comes.
		user.tap("recruitNormal");
		user.waitFor("normalResult");
		BagJourneyTest.waitIdle();
		// own 0: the role held none of that general before.
		assertTrue(DeviceConsole.screen(), generalShown("generalName", "廖化|周仓|黄忠") && LoginJourneyTest.shows("own", "0"));
		// Again, with no 调令 left: the server's refusal, the result stays.
		DeviceConsole.run(1100);
		user.tap("recruitAgain");
		// The one 调令 is spent, so the server refuses, and the tip comes from its code.
		user.tipShown("祭拜符数量不足");
		BagJourneyTest.waitIdle();
		user.tap("recruitExit");
		// The house takes a click more than a second (in whole seconds) after its last.
		DeviceConsole.run(2100);

		// Ten advanced for all 1000 ingots: ten cards, the tenth advanced recruit the sure purple general.
		user.tap("recruitAdvancedTen");
		user.waitFor("advTenResult");
		BagJourneyTest.waitIdle();
		// Cards 0 to 8 come from the advanced pool.
		for (int i = 0; i < 9; i++)
			assertTrue(DeviceConsole.screen(), generalShown("generalName" + i, "廖化|黄忠|赵云"));
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("generalName9", "诸葛亮"));
		user.tap("recruitExit");
		DeviceConsole.run(2100);

		// Advanced once, free: the countdown starts (a day, WORSHIPCONFIG's advanceTime).
		user.tap("recruitAdvanced");
		user.waitFor("advResult");
		BagJourneyTest.waitIdle();
		assertTrue(DeviceConsole.screen(), generalShown("generalName", "廖化|黄忠|赵云") && LoginJourneyTest.shows("own", "0"));
		// Repeated, it costs 100 ingots, which the role no longer has: the code's tip.
		DeviceConsole.run(1100);
		user.tap("recruitAgain");
		user.tipShown("元宝不足");
		BagJourneyTest.waitIdle();
		user.tap("recruitExit");
		DeviceConsole.run(1200);
		// The countdown reads 23:59 and some seconds, just under the day of advanceTime after the
		// free recruit.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().matches("(?s).*'coolTime' \\[[^]]*\\] \"23:59:\\d\\d\".*"));
		// The red point is gone once the free advanced recruit is used.
		assertNull(DeviceConsole.centerOf("juxianzhuangPoint"));
		assertEquals(generals + 12, UserCenter.getInstance().getHost().armyGroups.size);
	}

	@Test
	public void f2AGeneralCardsTipShowsTheGeneralAndItsSkill() {
		openRecruitHouse();
		user.tap("recruitAdvanced");
		user.waitFor("advResult");
		BagJourneyTest.waitIdle();
		// Takes the quoted text after the 'generalName' label; without a match, replaceAll returns
		// the whole screen and the compare below fails.
		String name = DeviceConsole.screen().replaceAll("(?s).*'generalName' \\[[^]]*\\] \"([^\"]*)\".*", "$1");
		user.tap("card");
		user.waitFor("tavernTip");
		// The general's row (tables/recruit.xml): name, level 1, job (JOB rows), stats, its skill.
		GeneralModel general = GeneralModel.byId(UserCenter.getInstance().worshipGeneral.generalIDs[0]);
		assertEquals(name, general.name);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("tavernName", general.name) && LoginJourneyTest.shows("tavernLevel", "1")
				&& LoginJourneyTest.shows("tavernJob", "猛将") && LoginJourneyTest.shows("attack", "" + general.attack)
				&& LoginJourneyTest.shows("hp", "" + general.hp));
		user.tap("tavernSkill0");
		user.waitFor("skillName");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("skillName", "斩击"));
	}

	/** A new role's Juxianzhuang, from the HUD's button past its gate. */
	private void openRecruitHouse() {
		bag.newRoleInTown("R");
		// The HUD's button has its red point while the advanced recruit is free.
		assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("juxianzhuangPoint") != null);
		user.tap("juxianzhuang");
		user.waitFor("recruitNormal");
	}

	/** Whether the label shows one of the generals named (a regular expression). */
	private static boolean generalShown(String label, String names) {
		// Screen lines read 'label' [ ... ] "text", and the group is the text. names is an
		// alternation such as 廖化|周仓|黄忠, and matches requires the whole text to be one of them.
		Matcher m = Pattern.compile("'" + label + "' \\[[^]]*\\] \"([^\"]*)\"").matcher(DeviceConsole.screen());
		return m.find() && m.group(1).matches(names);
	}
}
