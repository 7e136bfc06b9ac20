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

/**
 * Issue 19's recruit jobs from the start: F1 recruiting at Juxianzhuang (the HUD's button past
 * its gate; the server's costs, free time and pools of stubs/gameserver/tables/recruit.xml) and
 * F2 a general card's tip.
 */
@RunWith(GameProcessRunner.class)
public class RecruitJourneyTest {
	private final BagJourneyTest bag = new BagJourneyTest();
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
		bag.newRoleInTown("R");
		int generals = UserCenter.getInstance().getHost().armyGroups.size;
		user.tap("juxianzhuang");
		user.waitFor("recruitNormal");
		// The role's one 调令 and 1000 ingots; the advanced recruit is free at first.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("recruitItems", "1") && LoginJourneyTest.shows("recruitIngots", "1000")
				&& LoginJourneyTest.shows("coolTime", "本次购买免费") && LoginJourneyTest.shows("advancedTenCost", "1000"));

		// Ordinary: the 调令 is spent, a general of the ordinary pool comes.
		user.tap("recruitNormal");
		user.waitFor("normalResult");
		BagJourneyTest.waitIdle();
		assertTrue(DeviceConsole.screen(), generalShown("generalName", "廖化|周仓|黄忠") && LoginJourneyTest.shows("own", "0"));
		// Again, with no 调令 left: the server's refusal, the result stays.
		DeviceConsole.run(1100);
		user.tap("recruitAgain");
		user.tipShown("祭拜符数量不足");
		BagJourneyTest.waitIdle();
		user.tap("recruitExit");
		DeviceConsole.run(300);

		// Advanced, free: the countdown starts (a day, from WORSHIPCONFIG), no ingots spent.
		user.tap("recruitAdvanced");
		user.waitFor("advResult");
		BagJourneyTest.waitIdle();
		assertTrue(DeviceConsole.screen(), generalShown("generalName", "廖化|黄忠|赵云") && LoginJourneyTest.shows("own", "1000"));
		// Repeated: now it costs 100 ingots.
		DeviceConsole.run(1100);
		user.tap("recruitAgain");
		BagJourneyTest.waitIdle();
		assertTrue(DeviceConsole.screen(), generalShown("generalName", "廖化|黄忠|赵云") && LoginJourneyTest.shows("own", "900"));
		user.tap("recruitExit");
		DeviceConsole.run(1200);
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().matches("(?s).*'coolTime' \\[[^]]*\\] \"23:59:\\d\\d\".*"));

		// Ten advanced for 1000 ingots: 900 is too few, the code's tip.
		user.tap("recruitAdvancedTen");
		user.tipShown("元宝不足");
		BagJourneyTest.waitIdle();
		assertNull(DeviceConsole.centerOf("advTenResult"));
		assertEquals(generals + 3, UserCenter.getInstance().getHost().armyGroups.size);
	}

	/** Whether the label shows one of the generals named (a regular expression). */
	private static boolean generalShown(String label, String names) {
		Matcher m = Pattern.compile("'" + label + "' \\[[^]]*\\] \"([^\"]*)\"").matcher(DeviceConsole.screen());
		return m.find() && m.group(1).matches(names);
	}
}
