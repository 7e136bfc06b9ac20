/*
 * Drives the chat window end to end through the running client. Each test logs a fresh role into
 * town through the shared LoginJourneyTest instance and connects a second player with OtherPlayer.
 * It then acts through taps and typed text, and reads what the client shows from
 * DeviceConsole.screen(). The before and after hooks pass straight to that instance, so every test
 * gets its own server and activity. Three static helpers poll the screen frame by frame with a
 * five-second limit, because server replies and window fades take several frames to show.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.brivadex.pgame.game.protobuf.ChatBuffer.ChatProto;

/**
 * I1: chat from the start. The HUD's chat icon opens the chat window; the client
 * refuses an empty line, one past 40 characters and one sent too fast with its tips; a line sent
 * on the world channel (picked with the channel button), Chinese too, reaches another player on
 * the server, and that player's line shows in the window. I2: that player's name in the chat opens the
 * player's tips: add and remove the friend, view the player's generals, and a private line to
 * the player.
 */
@RunWith(GameProcessRunner.class)
public class ChatJourneyTest {
	/**
	 * This class does not inherit the login journey; it holds one and calls its hooks. That
	 * instance owns the server and the activity that every call below acts on.
	 */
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
	public void i1ALineOnTheWorldChannelReachesTheOtherPlayerAndTheClientKeepsItsChecks() throws Exception {
		String me = LoginJourneyTest.unique("C");
		// try-with-resources closes the second player's connection even when an assertion fails
		// part way through.
		try (OtherPlayer other = new OtherPlayer(LoginJourneyTest.unique("O"))) {
			user.newRoleInTown(me);
			tapChatIcon();
			user.waitFor("chatSend");

			// The input is still empty at this point, so this first send must raise the empty-line
			// tip.
			user.tap("chatSend");
			user.tipShown("发送内容不能为空！");
			// The text is 41 characters long, one past the 40-character limit the tip names.
			user.enter("chatInput", "12345678901234567890123456789012345678901");
			user.tap("chatSend");
			user.tipShown("每次发言最多40字！");

			user.tap("channelBtn");
			user.waitFor("channelWorld");
			user.tap("channelWorld");
			// The channel picker must be gone before typing, so that the next enter and tap reach
			// the chat input and not the closing picker.
			waitGone("channelRoot");
			user.enter("chatInput", "大家好 Hello");
			user.tap("chatSend");
			// other.chat(1) returns the line the second player received. Its sender must be this
			// role, and its text must arrive unchanged, Chinese included.
			ChatProto heard = other.chat(1);
			assertEquals(me, heard.getSend());
			assertEquals("大家好 Hello", heard.getMsg());
			// screen() prints each label's text in quotes. Matching the opening quote and the
			// full-width bracket after the message ties the message to the start of a shown chat
			// line.
			waitForText("\"大家好 Hello（");

			// This line goes out right after the first one, so the client's rate check refuses it
			// with its tip.
			user.enter("chatInput", "Again");
			user.tap("chatSend");
			user.tipShown("发言太快，请稍候再行发言！");

			// The second player sends with a blank target and type 1, like the world line it heard
			// above.
			other.send(852226, "target", "", "type", 1, "msg", "Hi from far");
			waitForText("\"Hi from far（");
			// The sender's name shows as a whole label of its own. That same label is what i2 taps
			// to open the player's tips.
			assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"" + other.name + "\""));
		}
	}

	@Test
	public void i2ANameInTheChatAddsAndRemovesTheFriendAndTalksPrivately() throws Exception {
		try (OtherPlayer other = new OtherPlayer(LoginJourneyTest.unique("P"))) {
			user.newRoleInTown(LoginJourneyTest.unique("Q"));
			// Sent before the chat window is opened, so the line must already be in the window
			// when it first shows.
			other.send(852226, "target", "", "type", 1, "msg", "Anyone here");
			// Waiting until the server has passed the line back out means it has been handled
			// before the window opens.
			other.chat(1);
			tapChatIcon();
			waitForText("\"Anyone here（");

			// The name is found by its label text, since the chat line has no widget name of its
			// own.
			user.tap(other.name);
			user.waitFor("tipsFriend");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("tipsName", other.name) && DeviceConsole.centerOf("加为好友") != null);
			user.tap("tipsFriend");
			user.tipShown("添加好友成功！");
			// The tips window must be fully gone before the name is tapped again; otherwise the
			// tap could land on the closing window.
			waitGone("tipsRoot");
			user.tap(other.name);
			user.waitFor("tipsFriend");
			// The same tipsFriend button now carries the remove label, because the player became a
			// friend one step earlier.
			assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("删除好友") != null);
			user.tap("tipsFriend");
			user.tipShown("删除好友成功！");
			waitGone("tipsRoot");

			user.tap(other.name);
			user.waitFor("tipsView");
			user.tap("tipsView");
			user.waitFor("findGeneralClose");
			// After the close button appears, 300 ms more of frames let the general window fill in
			// its labels before they are read.
			DeviceConsole.run(300);
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("generalName", other.name) && LoginJourneyTest.shows("generalLevel", "LV1"));
			user.tap("findGeneralClose");
			waitGone("findGeneralClose");

			user.tap(other.name);
			user.waitFor("tipsPrivate");
			user.tap("tipsPrivate");
			waitGone("tipsRoot");
			// Private mode shows the target's name in parentheses with a full-width colon before
			// the input.
			waitForText("(" + other.name + "：)");
			user.enter("chatInput", "Just you");
			user.tap("chatSend");
			// Here the line is heard as type 3. Its targe field, as the protobuf names it, must
			// hold the second player's name.
			ChatProto heard = other.chat(3);
			assertEquals(other.name, heard.getTarge());
			assertEquals("Just you", heard.getMsg());
			waitForText("\"Just you（");
			// The sender's own private line is shown under the private tag label.
			assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("\"【私聊】\""));
		}
	}

	@Test
	public void i1ALineThatArrivesKeepsTheLineBeingTyped() throws Exception {
		try (OtherPlayer other = new OtherPlayer(LoginJourneyTest.unique("T"))) {
			user.newRoleInTown(LoginJourneyTest.unique("U"));
			tapChatIcon();
			user.waitFor("chatSend");
			// The text is left in the input on purpose, with no send, so that the arriving line
			// has to leave it alone.
			user.enter("chatInput", "Half a line");
			other.send(852226, "target", "", "type", 1, "msg", "Hi meanwhile");
			waitForText("\"Hi meanwhile（");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("chatInput", "Half a line"));
		}
	}

	/** The HUD's chat icon, bottom left, has no name: tapped where the screen lists it. */
	static void tapChatIcon() {
		// The pattern finds the HudBottomLeft line, lazily skips the indented lines after it, and
		// stops at the first PressButton line, capturing its bounds as printed by actors(). For
		// example, "PressButton [10,600 80x80]" gives a tap at (50, 640).
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("HudBottomLeft[^\\n]*\\n(?:\\s+\\w+[^\\n]*\\n)*?\\s+PressButton \\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]")
				.matcher(DeviceConsole.screen());
		// The screen dump is the failure message, so a missing icon shows what was on screen
		// instead.
		assertTrue(DeviceConsole.screen(), m.find());
		// Gdx.app is cast to the launcher activity; the tap takes screen pixels, which is what the
		// bounds are.
		DeviceConsole.tap((android.app.Activity) com.badlogic.gdx.Gdx.app, Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f,
				Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f);
	}

	/** Runs frames until the named widget has left the screen, and its window has faded out. */
	static void waitGone(String name) {
		// Each turn runs 100 ms of frames and checks again. The assertion fails once five seconds
		// of real time have passed.
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.centerOf(name) != null; DeviceConsole.run(100))
			assertTrue(name + " is still on screen", System.currentTimeMillis() < end);
		// The widget can leave the screen before its window has finished fading; the 500 ms covers
		// the fade before the next tap.
		DeviceConsole.run(500);
	}

	/** Runs frames until the screen shows this text. */
	static void waitForText(String text) {
		// The same five-second loop as waitGone, matched against the whole screen dump. The dump
		// goes into the message when it times out.
		for (long end = System.currentTimeMillis() + 5000; !DeviceConsole.screen().contains(text); DeviceConsole.run(100))
			assertTrue(text + " did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}
}
