/*
 * Plays the arena through the running client as one role, while OtherPlayer connections talk to
 * the server directly as rivals and challengers. Rivals are made while the start level is lower,
 * and only then is the client's role made. The arena opens through the exchange shop, and
 * DeviceConsole screen dumps are read to find widgets, their text and their positions. The
 * gameserver.* system properties set the start level of roles made next and the settlement time.
 * close puts them back because system properties last for the whole process. Every OtherPlayer is
 * closed by try-with-resources.
 */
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
import com.brivadex.pgame.game.protobuf.ArenaGainRewardResponseBuffer.ArenaGainRewardResponseProto;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer.UserArenaProto;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.new_ui.shop.ShopCtl;
import com.evdarix.wargame.ui.arena.ArenaRewardCenter;
import com.evdarix.wargame.ui.base.ShowWindowManager;

/**
 * The arena from the start, at level 29 (the arena opens at 12, the choice of a country at
 * 30), against rivals of level 15 on the server: G1 a challenge won (the ranks swap), the cooldown
 * cleared and attempts bought up to the VIP limit, G4 a reward card turned; G2 the rank reward of a settlement, claimed once;
 * G3 a report of a challenge received, replayed. And the rules they rest on.
 */
@RunWith(GameProcessRunner.class)
public class ArenaJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// Set before the shared login setup, so the role that setup makes starts at 29.
		System.setProperty("gameserver.startLevel", "29");
		user.serverAndActivity();
	}

	@After
	public void close() {
		// Restored here, not in each test, so a test that fails midway still leaves level 40 and
		// no settlement time for later tests in the process.
		System.setProperty("gameserver.startLevel", "40");
		System.clearProperty("gameserver.arenaSettleAt");
		user.close();
	}

	@Test
	public void g1AChallengeWonSwapsTheRanksThenTheCooldownIsClearedAndAttemptsBought() throws Exception {
		// Both rivals are made at level 15 before the level goes back to 29 for the client's role,
		// so they are the lower-levelled players the role is offered.
		System.setProperty("gameserver.startLevel", "15");
		try (OtherPlayer first = rival("A"); OtherPlayer second = rival("B")) {
			System.setProperty("gameserver.startLevel", "29");
			String name = LoginJourneyTest.unique("G");
			user.newRoleInTown(name);
			openArena();
			// Read before any fight; the later assertions measure the win and the cooldown cost
			// from this rank.
			int rank = UserCenter.getInstance().getArena().rank;
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("rivalName", first.name) && LoginJourneyTest.shows("rivalName", second.name)
					&& LoginJourneyTest.shows("arenaTimes", "5/5") && LoginJourneyTest.shows("arenaRank", String.valueOf(rank)));
			// The role's own power shows (arenaPower's digits) as its rival sees it.
			second.send(655618);
			// Stays 0 if the role is missing from the rival's list, and the assertion below then
			// fails against the on-screen digits.
			int seen = 0;
			for (ChallengeProto.SingleChallengeProto c : UserArenaProto.parseFrom(second.await(655618)).getChallengeList().getChallengesList())
				if (c.getName().equals(name)) seen = c.getFightPower();
			// With (?s), the first alternative removes everything up to the end of arenaPower's
			// line, and Table lines are dropped. Each Image line ending in (ui_fN) becomes its
			// digit N, and the first other line swallows the rest. So arenaPower followed by
			// Images (ui_f3) and (ui_f5) and then a Label gives "35".
			assertEquals(String.valueOf(seen), DeviceConsole.screen().replaceAll("(?s).*'arenaPower'[^\\n]*|\\n\\s+Table[^\\n]*|\\n\\s+Image [^\\n]*\\(ui_f(\\d)\\)|\\n.*", "$1"));

			// Counted before the fight, so the reward card must add exactly one item to these
			// three kinds.
			int cards = cards();
			tapInCell("rivalName", second.name, "rivalFight");
			waitForBattleEnd("arenaWinRoot");
			// G4: a card turned shows the one won, which has landed in the bag.
			assertEquals(cards + 1, cards());
			// The cards take a tap once the server's cards (657410) are in; a tap before that is tapped again.
			for (long end = System.currentTimeMillis() + 10000; DeviceConsole.centerOf("arenaWinConfirm") == null; DeviceConsole.run(500)) {
				// Fails after 10 s; until then card0 is tapped again every 500 ms of frames.
				assertTrue("no card turned:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
				user.tap("card0");
			}
			// The screen-dump position of cardTurn0 shows that the card turned.
			assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("Image 'cardTurn0' [340,314 "));
			user.tap("arenaWinConfirm");
			user.waitFor("arenaRank");
			DeviceConsole.run(500);
			// A win moves the role up one place, for example from rank 120 to 119.
			assertEquals(rank - 1, UserCenter.getInstance().getArena().rank);
			// One of five attempts is spent, and the cooldown timer is running rather than showing
			// 00:00.
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("arenaTimes", "4/5") && !LoginJourneyTest.shows("arenaCD", "00:00"));

			int coin = UserCenter.getInstance().getHost().coin;
			// Priced by the rank the role holds now, which is the one after the win.
			int cost = ArenaRewardCenter.getCleanCDCostByRank(rank - 1);
			user.tap("arenaClearCD");
			user.tap("确认");
			user.tipShown("加速成功");
			DeviceConsole.run(300);
			assertEquals(coin - cost, UserCenter.getInstance().getHost().coin);
			// Each purchase is confirmed and shown as a tip; the 1500 ms of frames let the new
			// count arrive before the next tap.
			for (int bought = 1; bought <= 2; bought++) {
				user.tap("arenaAddTimes");
				user.tap("确认");
				user.tipShown("增加1次挑战次数");
				DeviceConsole.run(1500);
			}
			// The 4 attempts left plus 2 bought give 6 over the daily 5.
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("arenaTimes", "6/5"));
			// The two purchases cost 20 coin in all, on top of the cooldown cost.
			assertEquals(coin - cost - 20, UserCenter.getInstance().getHost().coin);
			// VIP 0 buys two a day.
			user.tap("arenaAddTimes");
			user.tipShown("今日额外挑战次数已用完！");
		}
	}

	@Test
	public void g2TheRankRewardOfASettlementIsClaimedOnce() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		openArena();
		// The daily settlement (22:00), made now.
		System.setProperty("gameserver.arenaSettleAt", String.valueOf(System.currentTimeMillis()));
		user.tap("arenaClose");
		DeviceConsole.run(300);
		openArena();
		int rank = UserCenter.getInstance().getArena().rank;
		assertEquals(rank, UserCenter.getInstance().getArena().rewardRank);
		int reputation = UserCenter.getInstance().getHost().reputation_cur;

		// What the window shows (声望 by the rank) is paid, to the role's reputation.
		user.tap("arenaRankReward");
		user.waitFor("rankRewardClaim");
		// The amount the window shows is parsed, so the tip and the change in reputation_cur are
		// checked against what was displayed.
		int shown = Integer.parseInt(LoginJourneyTest.text("rankRewardReputation"));
		user.tap("rankRewardClaim");
		user.tipShown("军功+" + shown);
		assertEquals(reputation + shown, UserCenter.getInstance().getHost().reputation_cur);
		DeviceConsole.run(500);
		user.tap("arenaRankReward");
		user.waitFor("rankRewardClaim");
		user.tap("rankRewardClaim");
		// The second claim for the same settlement is refused.
		user.tipShown("领取时间还没到!");
	}

	@Test
	public void g3AReportOfAChallengeReceivedIsListedAndReplayed() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		openArena();
		String me = UserCenter.getInstance().getHost().uid;
		int rank = UserCenter.getInstance().getArena().rank;
		// Not set back within the test; close restores the level afterwards.
		System.setProperty("gameserver.startLevel", "15");
		try (OtherPlayer challenger = rival("C")) {
			// The challenger attacks at the role's own rank and uid, and the await makes the fight
			// finish on the server before the report list is opened.
			challenger.send(655874, "rank", rank, "uid", me);
			challenger.await(655874);
			user.tap("arenaClose");
			DeviceConsole.run(300);
			// Reopened so the client loads the report of the challenge it received.
			openArena();
			user.tap("arenaReport");
			user.waitFor("reportName");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("reportName", challenger.name) && LoginJourneyTest.shows("reportResult", "胜"));
			user.tap("reportReplay");
			waitForBattleEnd("arenaWinConfirm");
			user.tap("arenaWinConfirm");
			user.waitFor("arenaRank");
			// The rank read before the challenge still holds after the replay, so replaying
			// changes nothing.
			assertEquals(rank, UserCenter.getInstance().getArena().rank);
		}
	}

	/** The cooldown, the daily attempts, the attempts bought, the rank reward claimed once: between players on the server alone. */
	@Test
	public void theArenasRulesCooldownAttemptsPurchasesAndTheRewardClaimedOnce() throws Exception {
		// Both players are made at the level 29 set in serverAndActivity, and the whole test goes
		// to the server without the client.
		try (OtherPlayer a = rival("P"); OtherPlayer b = rival("Q")) {
			for (int fight = 1; fight <= 5; fight++) {
				challenge(a, b);
				// Only the reply to the challenge is awaited, so the next request starts after the
				// fight has finished.
				a.await(655874);
				// A second challenge right after the first is refused for the cooldown.
				if (fight == 1) {
					challenge(a, b);
					assertEquals("还在冷却时间内", GangJourneyTest.error(a));
				}
				a.send(656386, "userItem", true);
				a.await(656386);
			}
			// All five daily attempts are spent, so a sixth is refused.
			challenge(a, b);
			assertEquals("今日挑战次数已用完", GangJourneyTest.error(a));
			// The two purchases allowed are awaited in turn; the third is refused.
			for (int i = 0; i < 2; i++) {
				a.send(656130);
				a.await(656130);
			}
			a.send(656130);
			assertEquals("今日额外挑战次数已用完！", GangJourneyTest.error(a));

			System.setProperty("gameserver.arenaSettleAt", String.valueOf(System.currentTimeMillis()));
			a.send(656642);
			// After the settlement, the claim returns a reward with at least one entry; a repeat
			// claim is refused.
			assertTrue(ArenaGainRewardResponseProto.parseFrom(a.await(656642)).getReward().getRewardsCount() > 0);
			a.send(656642);
			assertEquals("领取时间还没到!", GangJourneyTest.error(a));
		}
	}

	/** a challenges b at b's present rank. */
	private static void challenge(OtherPlayer a, OtherPlayer b) throws Exception {
		// The challenge list is fetched fresh each time, so the rank used is b's rank at that
		// moment. challenge sends without awaiting, so the caller either awaits the reply or reads
		// the error.
		a.send(655618);
		for (ChallengeProto.SingleChallengeProto c : UserArenaProto.parseFrom(a.await(655618)).getChallengeList().getChallengesList())
			if (c.getUid().equals(b.hostId)) {
				a.send(655874, "rank", c.getRank(), "uid", b.hostId);
				return;
			}
		throw new AssertionError(b.name + " is no rival of " + a.name);
	}

	/** Runs frames until the battle has been played and the widget of its end shows. */
	private static void waitForBattleEnd(String name) {
		// Allows two minutes of 100 ms frames for the battle to play out.
		for (long end = System.currentTimeMillis() + 120000; DeviceConsole.centerOf(name) == null; DeviceConsole.run(100))
			assertTrue(name + " did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	/** The items of the arena's reward cards in the bag. */
	private static int cards() {
		int n = 0;
		// These are the same ids that BagJourneyTest names SILVER, STAMINA and RAG.
		for (int item : new int[] {140200101, 140300101, 140600101}) n += UserCenter.getInstance().getHost().packageLogic.getItemNum(item);
		return n;
	}

	/** A player of the current start level who has entered the arena. */
	private static OtherPlayer rival(String prefix) throws Exception {
		OtherPlayer p = new OtherPlayer(LoginJourneyTest.unique(prefix));
		// The arena reply is awaited, so the player is listed before anyone looks for it.
		p.send(655618);
		p.await(655618);
		return p;
	}

	/** The arena from the exchange shop's arena button (the shop as the arena's own exchange button opens it). */
	private void openArena() {
		ShowWindowManager.showShopByTab(ShopCtl.TabBtnShopEnum.exchange);
		user.waitFor("btnArena");
		user.tap("btnArena");
		user.waitFor("arenaRank");
		// Frames run after arenaRank appears so the arena data has landed before callers read
		// UserCenter.
		DeviceConsole.run(500);
	}

	/** Taps the button of the list cell (same column) whose named label shows that text. */
	private void tapInCell(String label, String text, String button) {
		String screen = DeviceConsole.screen();
		// Matches dump entries of the form 'label' [x,y wxh] "text"; the label's x and width mark
		// the cell's column.
		Matcher m = Pattern.compile("'" + label + "' \\[(\\d+),(\\d+) (\\d+)x\\d+\\] \"" + Pattern.quote(text) + "\"").matcher(screen);
		assertTrue(text + " is not on screen:\n" + screen, m.find());
		int x = Integer.parseInt(m.group(1)), w = Integer.parseInt(m.group(3));
		Matcher b = Pattern.compile("'" + button + "' \\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]").matcher(screen);
		while (b.find()) {
			int bx = Integer.parseInt(b.group(1)), bw = Integer.parseInt(b.group(3));
			// The first button in dump order lying within that span is tapped at its centre; for
			// example, a label at x 100 and width 300 takes a button at x 320 and width 60, since
			// 380 ≤ 400.
			if (bx >= x && bx + bw <= x + w) {
				DeviceConsole.tap((Activity) Gdx.app, bx + bw / 2f, Integer.parseInt(b.group(2)) + Integer.parseInt(b.group(4)) / 2f);
				return;
			}
		}
		throw new AssertionError("no " + button + " under " + text + ":\n" + screen);
	}
}
