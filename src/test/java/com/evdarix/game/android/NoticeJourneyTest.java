/*
 * Checks that a new role in town sees the server's first announcement, first floating on the HUD
 * and then as a system line in chat. The HUD check polls up to fifteen seconds, since the
 * announcement comes some seconds after the role comes on; the chat check opens the chat by its
 * icon and looks for the same text.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * I7: notices from the start. A few seconds after the role comes on, the server's first
 * announcement (stubs/gameserver/tables/social.xml) floats on the HUD as a system notice and
 * stands in the chat as a system line.
 */
@RunWith(GameProcessRunner.class)
public class NoticeJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	@Test
	public void i7TheServersAnnouncementFloatsOnTheHudAndStandsInTheChat() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("N"));
		for (long end = System.currentTimeMillis() + 15000; DeviceConsole.centerOf("欢迎来到桃源村，祝主公游戏愉快！") == null; DeviceConsole.run(100))
			assertTrue("no announcement:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		ChatJourneyTest.tapChatIcon();
		// The pattern stops at the opening bracket, so whatever the chat line appends after the
		// text does not matter.
		ChatJourneyTest.waitForText("\"欢迎来到桃源村，祝主公游戏愉快！（");
		// The "【系统】" label marks the line as a system line.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"【系统】\""));
	}
}
