package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.new_ui.shop.ShopCtl;
import com.evdarix.wargame.ui.arena.ArenaRewardCenter;
import com.evdarix.wargame.ui.base.ShowWindowManager;

/**
 * Issue 20's arena from the start, at level 40 (the arena opens at 12), against rivals of level
 * 15 on the server: G1 a challenge won (the ranks swap), the cooldown cleared and attempts bought
 * up to the VIP limit, G4 a reward card turned.
 */
@RunWith(GameProcessRunner.class)
public class ArenaJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "40");
		user.serverAndActivity();
	}

	@After
	public void close() {
		System.setProperty("gameserver.startLevel", "40");
		user.close();
	}

	@Test
	public void g1AChallengeWonSwapsTheRanksThenTheCooldownIsClearedAndAttemptsBought() throws Exception {
		System.setProperty("gameserver.startLevel", "15");
		try (OtherPlayer first = rival("A"); OtherPlayer second = rival("B")) {
			System.setProperty("gameserver.startLevel", "40");
			user.newRoleInTown(LoginJourneyTest.unique("G"));
			openArena();
			int rank = UserCenter.getInstance().getArena().rank;
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("rivalName", first.name) && LoginJourneyTest.shows("rivalName", second.name)
					&& LoginJourneyTest.shows("arenaTimes", "5/5") && LoginJourneyTest.shows("arenaRank", String.valueOf(rank)));

			tapInCell("rivalName", second.name, "rivalFight");
			user.waitFor("arenaWinRoot");
			// G4: a card turned shows the one won, which lands in the bag.
			user.tap("card0");
			user.waitFor("arenaWinConfirm");
			user.tap("arenaWinConfirm");
			user.waitFor("arenaRank");
			DeviceConsole.run(500);
			assertEquals(rank - 1, UserCenter.getInstance().getArena().rank);
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("arenaTimes", "4/5") && !LoginJourneyTest.shows("arenaCD", "00:00"));

			int coin = UserCenter.getInstance().getHost().coin;
			int cost = ArenaRewardCenter.getCleanCDCostByRank(rank - 1);
			user.tap("arenaClearCD");
			user.tap("确认");
			user.tipShown("加速成功");
			DeviceConsole.run(300);
			assertEquals(coin - cost, UserCenter.getInstance().getHost().coin);
			for (int bought = 1; bought <= 2; bought++) {
				user.tap("arenaAddTimes");
				user.tap("确认");
				user.tipShown("增加1次挑战次数");
				DeviceConsole.run(1500);
			}
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("arenaTimes", "6/5"));
			assertEquals(coin - cost - 20, UserCenter.getInstance().getHost().coin);
			// VIP 0 buys two a day.
			user.tap("arenaAddTimes");
			user.tipShown("今日额外挑战次数已用完！");
		}
	}

	/** A player of the current start level who has entered the arena. */
	private static OtherPlayer rival(String prefix) throws Exception {
		OtherPlayer p = new OtherPlayer(LoginJourneyTest.unique(prefix));
		p.send(655618);
		p.await(655618);
		return p;
	}

	/** The arena from the exchange shop's arena button (the shop as the arena's own exchange button opens it). */
	private void openArena() {
		ShowWindowManager.showShopByTab(ShopCtl.TabBtnShopEnum.exchange);
		user.waitFor("btnArena");
		user.tap("btnArena");
		user.waitFor("rivalName");
		DeviceConsole.run(500);
	}

	/** Taps the button of the list cell (same column) whose named label shows that text. */
	private void tapInCell(String label, String text, String button) {
		String screen = DeviceConsole.screen();
		Matcher m = Pattern.compile("'" + label + "' \\[(\\d+),(\\d+) (\\d+)x\\d+\\] \"" + Pattern.quote(text) + "\"").matcher(screen);
		assertTrue(text + " is not on screen:\n" + screen, m.find());
		int x = Integer.parseInt(m.group(1)), w = Integer.parseInt(m.group(3));
		Matcher b = Pattern.compile("'" + button + "' \\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]").matcher(screen);
		while (b.find()) {
			int bx = Integer.parseInt(b.group(1)), bw = Integer.parseInt(b.group(3));
			if (bx >= x && bx + bw <= x + w) {
				DeviceConsole.tap((Activity) Gdx.app, bx + bw / 2f, Integer.parseInt(b.group(2)) + Integer.parseInt(b.group(4)) / 2f);
				return;
			}
		}
		throw new AssertionError("no " + button + " under " + text + ":\n" + screen);
	}
}
