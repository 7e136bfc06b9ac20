/*
 * Drives the friends feature through the game's own screens while a second role, an OtherPlayer,
 * talks to the same server directly by message number. Each test first makes a new role in town
 * through the LoginJourneyTest helper, then reads the screen dump from DeviceConsole and the
 * client's host data in UserCenter. i3 has the other player add the role and later ask twice for
 * its gift. i4 uses only the UI to search, add, ask for recommendations and quick-add. The start
 * level is a gameserver.* property set before the server starts, which GameProcessRunner puts back
 * after each test.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.evdarix.wargame.core.UserCenter;

/**
 * The friends from the start, at level 20 (the friends button opens at 14, the choice of a
 * country comes at 30), with another player on the server: I3 the friend list from the HUD's
 * friends button and a friend's gift, collected once a day; I4 finding friends: a search by name
 * (and a name no role has), the recommendations and adding them all at once.
 */
@RunWith(GameProcessRunner.class)
public class FriendsJourneyTest {
	/**
	 * Used as a helper object rather than as a test: its serverAndActivity, close, tap, enter and
	 * wait methods drive the server and the activity for this class.
	 */
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// Set before user.serverAndActivity so the startup that follows reads it; no @After reset
		// is needed because GameProcessRunner restores the gameserver.* properties.
		System.setProperty("gameserver.startLevel", "20");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	@Test
	public void i3TheFriendListShowsAFriendWhoseGiftIsCollectedOnceADay() throws Exception {
		// The try-with-resources closes the other player's connection even when an assertion fails
		// partway.
		try (OtherPlayer other = new OtherPlayer(LoginJourneyTest.unique("F"))) {
			user.newRoleInTown(LoginJourneyTest.unique("G"));
			String me = UserCenter.getInstance().getHost().uid;
			// The friendship is made from the other player's side, and the test waits for its
			// 1442562 reply before opening the list, so the friend is already there when the
			// window loads.
			other.send(1442306, "uid", me, "socialType", 3, "add", true);
			other.await(1442562);

			LoginJourneyTest.tapTarget("UI_shejiao");
			user.waitFor("friendName");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("friendName", other.name) && LoginJourneyTest.shows("friendLevel", "20级")
					&& LoginJourneyTest.shows("friendNation", "无"));
			// Power is read before the tap so the gift's effect can be checked exactly: a value of
			// 10 must become 11, matching the X1 in the tip.
			int power = UserCenter.getInstance().getHost().power;
			user.tap("friendGift");
			user.tipShown("领取成功！获得军令X1");
			DeviceConsole.run(300);
			assertEquals(power + 1, UserCenter.getInstance().getHost().power);
			// Once the gift is collected its button is removed, so centerOf must find nothing.
			assertTrue("the gift can still be taken:\n" + DeviceConsole.screen(), DeviceConsole.centerOf("friendGift") == null);

			// The other player takes the role's gift: once a day.
			other.send(1442818, "uid", me);
			// The first 1442818 succeeds and is answered with 1442562; the identical second
			// request on the same day is answered with message 0 instead.
			other.await(1442562);
			other.send(1442818, "uid", me);
			// await(0) takes the error reply and map(0, ...) decodes it into named fields, of
			// which errorMsg holds the refusal text.
			assertEquals("今天已领取过该好友的礼物", other.map(0, other.await(0)).get("errorMsg"));
		}
	}

	@Test
	public void i4AFriendIsFoundByNameAndOthersAreRecommendedAndAddedAtOnce() throws Exception {
		// Both players exist before the role is made, so each can be found by name or recommended.
		try (OtherPlayer found = new OtherPlayer(LoginJourneyTest.unique("S")); OtherPlayer recommended = new OtherPlayer(LoginJourneyTest.unique("R"))) {
			user.newRoleInTown(LoginJourneyTest.unique("H"));
			LoginJourneyTest.tapTarget("UI_shejiao");
			user.waitFor("searchTab");
			user.tap("searchTab");
			user.enter("searchName", found.name);
			user.tap("searchBtn");
			user.waitFor(found.name);
			user.tap("friendAdd");
			user.tipShown("添加好友成功！");
			// The search field is reused; a name that no role has ends with a tip and no result
			// row.
			user.enter("searchName", "Nobody");
			user.tap("searchBtn");
			user.tipShown("该玩家不存在");

			user.tap("recommendTab");
			user.tap("noRecommendBtn");
			user.waitFor(recommended.name);
			// The player just added is not recommended again, so only the second player's name may
			// appear.
			assertTrue("a friend is recommended:\n" + DeviceConsole.screen(), DeviceConsole.centerOf(found.name) == null);
			user.tap("quickAddBtn");
			user.waitFor("暂无推荐的玩家");
			// Another recommendation only a minute later: the client's tip counts down.
			user.tap("recommendBtn");
			// The tip counts down, so its exact text depends on timing: the loop runs frames for
			// up to 8 seconds and accepts any remaining time from 40 to 79 seconds. For example,
			// sec 65 gives 65 / 60 = 1 and 65 % 60 = 5, the text "1分5秒后才能进行再次推荐".
			boolean waitShown = false;
			for (long end = System.currentTimeMillis() + 8000; !waitShown && System.currentTimeMillis() < end; DeviceConsole.frame())
				for (int sec = 40; sec < 80; sec++) waitShown |= DeviceConsole.centerOf(sec / 60 + "分" + sec % 60 + "秒后才能进行再次推荐") != null;
			assertTrue("no tip of the wait:\n" + DeviceConsole.screen(), waitShown);

			user.tap("friendsTab");
			user.waitFor(recommended.name);
			// The friends tab now lists both the searched player and the quick-added one.
			assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf(found.name) != null);
		}
	}
}
