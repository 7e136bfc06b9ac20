/*
 * Drives the gang features through the town's UI, with the role starting at level 29 in country 1,
 * while OtherPlayer connections act as leaders, applicants and members that send messages to the
 * server by number. Most tests make the role and then call found(), which opens the create window,
 * names a new gang and waits for its info tab. Checks compare the screen texts with the client's
 * caches, UserCenter's user gang and SystemVOCache.gangVOMap, and with the replies the other
 * players receive. The last test checks the server's gang rules between other players only,
 * reading each refusal through error().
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
import com.brivadex.pgame.game.protobuf.ChatBuffer.ChatProto;
import com.brivadex.pgame.game.protobuf.GangResponseBuffer.GangInfoProto;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.GangVO;

/**
 * The gang from the start, at level 29 (the gang opens at 25, the choice of a country at
 * 30), the roles of country 1, with other players on the server: H1 the list, search and apply; H2 founding a gang; H3 its info,
 * motto, notice, a rename's card and leaving; H5 the applications agreed, ignored and accepted at once;
 * H4 the leader's posts, expelling, the recruit broadcast and the lead handed over; H6 a donation; H7 a gang
 * skill raised by the leader and learnt; H8 a gang instance fight. And the rules they rest on.
 */
@RunWith(GameProcessRunner.class)
public class GangJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// Both settings must be in place before serverAndActivity starts the server; roles made
		// later, including the other players, then share country 1.
		System.setProperty("gameserver.startLevel", "29");
		System.setProperty("gameserver.startCamp", "1");
		user.serverAndActivity();
	}

	@After
	public void close() {
		// The start level is set to 40 and the camp cleared here; after the test GameProcessRunner
		// also restores whatever gameserver.* values existed before it.
		System.setProperty("gameserver.startLevel", "40");
		System.clearProperty("gameserver.startCamp");
		user.close();
	}

	@Test
	public void h1TheListShowsAnotherPlayersGangWhichTheUserFindsAndAppliesTo() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		try (OtherPlayer leader = player("L")) {
			String gang = LoginJourneyTest.unique("帮");
			// The leader founds the gang by message and awaits the reply, so the gang exists
			// before the role opens the gang list.
			leader.send(591106, "kind", "create", "msg", gang);
			leader.await(591106);

			user.tap("bangpai");
			user.waitFor("gangName");
			// A new gang has only its leader, shown as 1 of 20, and the country of these roles
			// shows as 魏.
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gangName", gang) && LoginJourneyTest.shows("gangPresident", leader.name)
					&& LoginJourneyTest.shows("gangMembers", "1/20") && LoginJourneyTest.shows("gangCountry", "魏"));
			user.enter("gangSearchName", gang);
			user.tap("gangSearch");
			// Gives the search reply half a second to arrive and redraw the list before the screen
			// is read.
			DeviceConsole.run(500);
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gangName", gang) && LoginJourneyTest.shows("gangPage", "第1页"));

			user.tap("gangJoin");
			user.tap("确认");
			user.waitFor("gangApplied");
			// The client keeps the pending application in its user gang.
			assertEquals(1, UserCenter.getInstance().getUserGang().applys.length);
			// The leader's gang now holds the application.
			leader.send(590338);
			// The leader asks for its gang info; the application list of the first gang carries
			// the role's name first.
			GangInfoProto info = GangInfoProto.parseFrom(leader.await(590338));
			assertEquals(UserCenter.getInstance().getHost().name, info.getGang(0).getApplys().getPerson(0).getName());
		}
	}

	@Test
	public void h2AGangIsFoundedForIngotsUnderANameNotTaken() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		try (OtherPlayer leader = player("L")) {
			String taken = LoginJourneyTest.unique("帮");
			leader.send(591106, "kind", "create", "msg", taken);
			leader.await(591106);
			// Read before the taken name is tried, so the check below proves the refused attempt
			// cost nothing and founding cost exactly 500.
			int coin = UserCenter.getInstance().getHost().coin;
			openCreate();
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gangCreateNeed", "创建帮派需要500元宝"));
			user.enter("gangNameField", taken);
			user.tap("gangCreateBtn");
			// A name another player's gang already uses is refused with a tip and the create
			// window stays open for another name.
			user.tipShown("该帮派名称已被使用");

			String name = found(LoginJourneyTest.unique("派"));
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("infoGangPresident", UserCenter.getInstance().getHost().name)
					&& LoginJourneyTest.shows("infoGangMembers", "1/20") && LoginJourneyTest.shows("memberPost", "帮主"));
			assertEquals(coin - 500, UserCenter.getInstance().getHost().coin);
			assertTrue(LoginJourneyTest.shows("infoGangName", name));
		}
	}

	@Test
	public void h3TheLeaderEditsTheMottoAndTheNoticeAndLeaves() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		found();

		user.enter("mottoText", "同心协力");
		user.tap("mottoSubmit");
		user.tipShown("修改成功");
		// A change flushes the window back to the list tab (GANG_PANEL_FLUSH).
		user.tap("gangInfoTab");
		// Waiting for the notice tab first makes sure the info tab has opened before it is tapped.
		user.waitFor("noticeTab");
		user.tap("noticeTab");
		user.enter("noticeText", "今晚八点集合");
		user.tap("noticeSubmit");
		user.tipShown("修改成功");
		// Both edits reach the cached gang that the client holds under the user's gang id.
		GangVO gang = SystemVOCache.getInstance().gangVOMap.get(UserCenter.getInstance().getUserGang().gangId);
		assertEquals("同心协力", gang.motto);
		assertEquals("今晚八点集合", gang.notice);
		// A rename takes the rename card, which the leader lacks.
		user.tap("gangMasterTab");
		user.waitFor("renameGang");
		user.tap("renameGang");
		user.waitFor("gangCreateItemNum");
		// The rename window reuses the create window; "0/1" means the role holds none of the one
		// card needed.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gangCreateItem", "帮派改名卡") && LoginJourneyTest.shows("gangCreateItemNum", "0/1"));
		user.enter("gangNameField", "新名");
		user.tap("gangCreateBtn");
		user.tipShown("帮派改名卡不足");
		user.tap("gangCreateClose");
		// Waits until the create window is gone, so the next tap reaches the info tab behind it.
		ChatJourneyTest.waitGone("gangCreateClose");

		user.tap("gangInfoTab");
		user.waitFor("gangQuit");
		user.tap("gangQuit");
		user.tap("确认");
		user.waitFor("gangCreate");
		// Leaving sets the user's gang id to 0 and the window goes back to its create view.
		assertEquals(0, UserCenter.getInstance().getUserGang().gangId);
		assertTrue("the info tab stays:\n" + DeviceConsole.screen(), DeviceConsole.centerOf("gangInfoTab") == null);
	}

	@Test
	public void h4TheLeaderAppointsFourEldersAndAViceExpelsBroadcastsAndHandsOverTheLead() throws Exception {
		// The array is filled inside the try, so the finally block closes only the players that
		// were made, skipping nulls.
		OtherPlayer[] others = new OtherPlayer[6];
		try {
			user.newRoleInTown(LoginJourneyTest.unique("G"));
			for (int i = 0; i < others.length; i++) others[i] = player("M" + i);
			found();
			long gangId = UserCenter.getInstance().getUserGang().gangId;
			for (OtherPlayer p : others) {
				// Each other player applies to the new gang by its id and awaits the reply, so all
				// six applications exist on the server before the UI is used.
				p.send(590082, "gangId", gangId);
				p.await(590082);
			}
			// The leader's client takes the six applications' pushes one a frame, in order.
			for (long end = System.currentTimeMillis() + 10000; gang().applys == null || gang().applys.size() < others.length;) {
				// Fails if the client has not cached six applications within 10 seconds.
				assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
				DeviceConsole.run(100);
			}
			user.tap("gangRecruitBtn");
			user.waitFor("applyName");
			user.tap("recruitAgreeAll");
			// Agreeing to all at once sends several replies; 1.5 seconds of frames lets them all
			// arrive.
			DeviceConsole.run(1500);
			// The window shows the first reply of the burst; opened again, it shows all six members.
			user.tap("recruitClose");
			// The windows are closed and opened again so the counts shown come from the updated
			// gang.
			DeviceConsole.run(300);
			user.tap("gangClose");
			DeviceConsole.run(300);
			user.tap("bangpai");
			user.waitFor("gangMasterTab");
			DeviceConsole.run(500);
			// Seven members: the leader and the six accepted players.
			assertEquals(7, gang().memberNum);
			user.tap("gangMasterTab");
			user.waitFor("hireElder");
			// Four members become elders through post, each confirmed and given half a second.
			for (int i = 0; i < 4; i++) post(others[i].name, "hireElder");
			assertEquals(4, gang().elders.size());
			// The fifth appointment is tapped step by step rather than through post, so the
			// refusal tip can be waited for.
			user.tap(others[4].name);
			user.tap("hireElder");
			user.tap("确认");
			user.tipShown("帮派最多可以任命四个长老");
			post(others[4].name, "hireVice");
			// The vice president map is keyed by the member's host id.
			assertTrue(DeviceConsole.screen(), gang().vicePresident.containsKey(others[4].hostId));
			post(others[5].name, "expelMember");
			// Expelling the sixth player leaves six members.
			assertEquals(6, gang().memberNum);

			user.tap("recruitLink");
			user.tap("确认");
			for (OtherPlayer p : others) {
				ChatProto line;
				// Each player may receive other chat lines first, so pushes are read until one of
				// type 7 arrives, and that one must carry the recruit text with the gang's name.
				do line = ChatProto.parseFrom(p.await(852482)); while (line.getType() != 7);
				assertEquals("《" + gang().name + "》帮派招人！", line.getMsg());
			}
			post(others[4].name, "handOver");
			// After handing over the lead the role is no longer leader, so the master tab must
			// disappear within 3 seconds.
			for (long end = System.currentTimeMillis() + 3000; DeviceConsole.centerOf("gangMasterTab") != null; DeviceConsole.run(100))
				assertTrue("the master tab stays:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			assertEquals(others[4].name, gang().president.memberName);
		} finally {
			for (OtherPlayer p : others)
				if (p != null) p.close();
		}
	}

	/** In the master tab: selects the member, taps the button and confirms. */
	private void post(String member, String button) {
		// The member is selected by tapping its name before the post button acts on it.
		user.tap(member);
		user.tap(button);
		user.tap("确认");
		// Half a second of frames so the server's answer is applied before the caller goes on.
		DeviceConsole.run(500);
	}

	/**
	 * Looks up the user's current gang in the cache by its gang id; returns null until that gang
	 * is cached, which callers polling on it allow for.
	 */
	private static GangVO gang() {
		return SystemVOCache.getInstance().gangVOMap.get(UserCenter.getInstance().getUserGang().gangId);
	}

	@Test
	public void h5TheLeaderAgreesToOneApplicationIgnoresOneAndThenAcceptsAtOnce() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		try (OtherPlayer first = player("A"); OtherPlayer second = player("B"); OtherPlayer third = player("C")) {
			found();
			long gangId = UserCenter.getInstance().getUserGang().gangId;
			// Only the first two apply now; the third is kept to test joining while the gang
			// accepts at once.
			for (OtherPlayer p : new OtherPlayer[] {first, second}) {
				p.send(590082, "gangId", gangId);
				p.await(590082);
			}

			user.tap("gangRecruitBtn");
			user.waitFor("applyName");
			// Both applicants are listed, and the recruit state button reads 继续招收 before it is
			// switched.
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("applyName", first.name) && LoginJourneyTest.shows("applyName", second.name)
					&& DeviceConsole.centerOf("继续招收") != null);
			// Takes the text of the first applyName in the screen dump, the row whose agree button
			// is tapped next; a dump line "'applyName' [10,20 80x30] "Ann"" yields Ann, and the
			// tip then reads "Ann加入帮派".
			String agreed = DeviceConsole.screen().replaceAll("(?s).*?'applyName' \\[[^]]*\\] \"([^\"]*)\".*", "$1");
			user.tap("applyAgree");
			user.tipShown(agreed + "加入帮派");
			// The other application is ignored, and the loop requires that no application row
			// remains within 3 seconds.
			user.tap("applyIgnore");
			for (long end = System.currentTimeMillis() + 3000; DeviceConsole.centerOf("applyName") != null; DeviceConsole.run(100))
				assertTrue("an application stays:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			// Accepting at once: the third joins on applying.
			user.tap("recruitState");
			// Half a second for the switched state to show; the button then reads 停止招收.
			DeviceConsole.run(500);
			assertTrue(DeviceConsole.screen(), DeviceConsole.centerOf("停止招收") != null);
			third.send(590082, "gangId", gangId);
			// The third player's apply reply already shows it in the gang, with 3 members: the
			// leader, the one agreed and itself.
			GangInfoProto joined = GangInfoProto.parseFrom(third.await(590082));
			assertEquals(gangId, joined.getUserGang().getGangId());
			assertEquals(3, joined.getGang(0).getMemberNum());

			// A line on the gang channel reaches the members.
			user.tap("recruitClose");
			// The recruit and gang windows are closed and waited out one at a time, so the chat
			// icon is not covered when it is tapped.
			ChatJourneyTest.waitGone("recruitClose");
			user.tap("gangClose");
			ChatJourneyTest.waitGone("gangClose");
			ChatJourneyTest.tapChatIcon();
			user.waitFor("channelBtn");
			user.tap("channelBtn");
			user.waitFor("channelGang");
			user.tap("channelGang");
			ChatJourneyTest.waitGone("channelRoot");
			user.enter("chatInput", "帮派集合");
			user.tap("chatSend");
			// The third member, now in the gang, receives the line on the gang channel.
			assertEquals("帮派集合", third.chat(5).getMsg());
			// The sender's own chat shows the line too, followed by a suffix opening with "（".
			ChatJourneyTest.waitForText("\"帮派集合（");
		}
	}

	@Test
	public void h6ADonationRaisesTheGangsFundsAndTheMembersContributionOnceADay() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		found();
		int coin = UserCenter.getInstance().getHost().coin;

		user.tap("gangDonateBtn");
		user.waitFor("donateGangCash");
		// A new gang has no funds and the donor's post is leader.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("donateGangCash", "0") && LoginJourneyTest.shows("donatePost", "帮主"));
		user.tap("donateSmallCoin");
		user.waitFor("donorTotal");
		DeviceConsole.run(300);
		// The small donation of 50 ingots adds 50 to the gang's funds, the donor's contribution
		// and the donor's total, and the ingots shown drop by 50.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("donateGangCash", "50") && LoginJourneyTest.shows("donateTribute", "50")
				&& LoginJourneyTest.shows("donorTotal", "50") && LoginJourneyTest.shows("donateCoin", String.valueOf(coin - 50)));
		user.tap("donateLargeCoin");
		// A second donation on the same day, of either size, is refused and the ingots stay where
		// the first donation left them.
		user.tipShown("亲一天只能捐献一次哦，人人为我，我为人人！");
		assertEquals(coin - 50, UserCenter.getInstance().getHost().coin);
	}

	@Test
	public void h7TheLeaderRaisesAGangSkillWhichTheMemberThenLearnsUpToTheGangsLevel() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		found();
		// A large donation comes first so the gang has funds to raise a skill with and the member
		// has contribution to spend.
		user.tap("gangDonateBtn");
		user.waitFor("donateLargeCoin");
		user.tap("donateLargeCoin");
		user.waitFor("donorTotal");
		DeviceConsole.run(300);
		user.tap("donateClose");
		DeviceConsole.run(300);

		user.tap("gangCheatsBtn");
		user.waitFor("cheatsLearn");
		user.tap("cheatsUpgrade");
		user.waitFor("upgradeSkill");
		// The gang holds 200 in funds after the donation, and the skill's first level costs 50 of
		// them.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("upgradeGangCash", "200") && LoginJourneyTest.shows("upgradeCost", "50帮派财富"));
		user.tap("upgradeSkill");
		user.tipShown("升级成功");
		DeviceConsole.run(300);
		// Funds fall from 200 to 150, and the gang's skill is now level 1.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("upgradeGangCash", "150") && LoginJourneyTest.shows("upgradeNow", "当前等级Lv1"));
		user.tap("upgradeClose");
		DeviceConsole.run(300);

		// Learning the skill costs the member 30 contribution.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("cheatsName", "命中秘籍") && LoginJourneyTest.shows("cheatsCost", "消耗30贡献"));
		user.tap("cheatsLearn");
		user.tipShown("研究成功");
		DeviceConsole.run(300);
		// Contribution falls to 170, that is 200 - 30, and the member's level matches the gang's
		// at 1 of 1.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("cheatsTribute", "170") && LoginJourneyTest.shows("cheatsCellLevel", "Lv 1/1"));
		// The gang's level of the skill bounds the member's.
		user.tap("cheatsLearn");
		// The member already has level 1 and the gang only level 1, so a second learning is
		// refused and no contribution is spent.
		user.tipShown("帮派秘籍等级不足");
		assertEquals(170, UserCenter.getInstance().getUserGang().curTribute);
	}

	@Test
	public void h8AGangInstanceCheckpointIsFoughtAndWonOnceOfTheDaysThree() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("G"));
		found();
		int cash = UserCenter.getInstance().getHost().cash;

		// Reads the gangTimes image's x and width and the gangTimesOne image that follows it in
		// the dump; the assertion requires the latter's x to lie in [x, x + width). For example, x
		// 100 and width 60 accept an x from 100 to 159.
		Matcher times = Pattern.compile("'gangTimes' \\[(\\d+),\\d+ (\\d+)x\\d+\\]\n\\s*Image 'gangTimesOne' \\[(\\d+),").matcher(DeviceConsole.screen());
		assertTrue(DeviceConsole.screen(), times.find() && Integer.parseInt(times.group(3)) >= Integer.parseInt(times.group(1))
				&& Integer.parseInt(times.group(3)) < Integer.parseInt(times.group(1)) + Integer.parseInt(times.group(2)));
		user.tap("gangInstanceBtn");
		// A new gang member may challenge the instance three times a day.
		user.waitFor("今日可挑战次数:3");
		DeviceConsole.run(1500);
		// The dungeon's button directly follows its label in the dump; its position and size give
		// the tap point.
		Matcher dungeon = Pattern.compile("\"黄巾营寨\"\n\\s*AdvancedImageButton \\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]").matcher(DeviceConsole.screen());
		assertTrue(DeviceConsole.screen(), dungeon.find());
		// Taps the button's centre, for example [40,80 120x60] gives (100, 110).
		DeviceConsole.tap((Activity) Gdx.app, Integer.parseInt(dungeon.group(1)) + Integer.parseInt(dungeon.group(3)) / 2f,
				Integer.parseInt(dungeon.group(2)) + Integer.parseInt(dungeon.group(4)) / 2f);
		user.waitFor("eliteFight");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("eliteDungeonName", "黄巾营寨") && LoginJourneyTest.shows("eliteCash", "200"));
		user.tap("eliteFight");
		user.waitFor("fightWinRoot");
		user.tap("fightWinConfirm");
		user.waitFor("今日可挑战次数:2");
		// One fight spends one of the day's three tries, and winning increases the role's cash.
		assertEquals(2, UserCenter.getInstance().getUserGangInstanceVO().canBattleNum);
		assertTrue(UserCenter.getInstance().getHost().cash > cash);
	}

	/** A name taken, a fifth elder, a member's rights, a donation a day, disbanding: between players on the server alone. */
	@Test
	public void theGangsRulesNamesPostsRightsDonationsAndDisbanding() throws Exception {
		OtherPlayer[] p = new OtherPlayer[7];
		try {
			// Seven players: p[0] founds the gang and p[1] to p[6] join it.
			for (int i = 0; i < p.length; i++) p[i] = player("R" + i);
			String name = LoginJourneyTest.unique("帮");
			p[0].send(591106, "kind", "create", "msg", name);
			// The gang id is taken from the founding reply and used for the applications below.
			long gangId = GangInfoProto.parseFrom(p[0].await(591106)).getUserGang().getGangId();
			// Reusing the same name is refused even for another player.
			p[1].send(591106, "kind", "create", "msg", name);
			assertEquals("该帮派名称已被使用", error(p[1]));
			// Each player applies and p[0] accepts it by host id, awaiting both replies so
			// membership is complete before the posts are given.
			for (int i = 1; i < p.length; i++) {
				p[i].send(590082, "gangId", gangId);
				p[i].await(590082);
				p[0].send(591874, "memberId", p[i].hostId);
				p[0].await(591874);
			}
			// p[1] to p[4] become the four elders.
			for (int i = 1; i <= 4; i++) {
				p[0].send(598274, "memberId", p[i].hostId);
				p[0].await(598274);
			}
			// A fifth elder is refused.
			p[0].send(598274, "memberId", p[5].hostId);
			assertEquals("帮派最多可以任命四个长老", error(p[0]));
			// A plain member appoints nobody, edits no motto; an elder expels nobody.
			p[6].send(594434, "memberId", p[5].hostId);
			// p[6] is a plain member: its attempts at a post and at the motto are both refused,
			// and so is the elder p[1]'s attempt to expel p[6].
			assertEquals("您没有权限", error(p[6]));
			p[6].send(591106, "kind", "motto", "msg", "x");
			assertEquals("您没有权限", error(p[6]));
			p[1].send(595202, "memberId", p[6].hostId);
			assertEquals("您没有权限", error(p[1]));
			// A donation a day.
			p[6].send(592130, "kind", "smallCoin");
			// The small donation puts 50 into the gang's funds, as the reply's gang shows.
			assertEquals(50, GangInfoProto.parseFrom(p[6].await(592130)).getGang(0).getCash());
			p[6].send(592130, "kind", "largeCoin");
			assertEquals("亲一天只能捐献一次哦，人人为我，我为人人！", error(p[6]));
			// The leader leaves only after handing over; disbanding frees every member.
			p[0].send(595458);
			// The leader cannot leave while still leading; disbanding then reaches p[6] as a gang
			// info message whose gang id is 0.
			assertEquals("帮主请先移交帮主之位", error(p[0]));
			p[0].send(594946);
			p[0].await(594946);
			assertEquals(0, GangInfoProto.parseFrom(p[6].await(590338)).getUserGang().getGangId());
		} finally {
			// Every player that was created is closed, even after a failure partway through
			// creating them.
			for (OtherPlayer o : p)
				if (o != null) o.close();
		}
	}

	/** Another player (of country 1, as every new role here). */
	private static OtherPlayer player(String prefix) throws Exception {
		// Each call gets a new unique name from the prefix, so no two runs share a role name.
		return new OtherPlayer(LoginJourneyTest.unique(prefix));
	}

	static String error(OtherPlayer p) throws Exception {
		// Waits for message 0 and returns its errorMsg field; it is package-visible so other test
		// classes can read refusals the same way.
		return (String) p.map(0, p.await(0)).get("errorMsg");
	}

	/** Opens the gang window from the HUD, and in it the create window. */
	private void openCreate() {
		// Waiting for gangCreate makes sure the gang window has opened before its create button is
		// tapped.
		user.tap("bangpai");
		user.waitFor("gangCreate");
		user.tap("gangCreate");
		user.waitFor("gangNameField");
	}

	/** Opens the create window and founds a gang of a new name there. */
	private void found() {
		openCreate();
		found(LoginJourneyTest.unique("派"));
	}

	/** In the open create window: founds a gang of that name and waits for its info tab. */
	private String found(String name) {
		// The 300 ms of frames after the info tab appears let the window settle before the caller
		// reads it; the name is returned so callers can check it against the screen.
		user.enter("gangNameField", name);
		user.tap("gangCreateBtn");
		user.waitFor("infoGangName");
		DeviceConsole.run(300);
		return name;
	}
}
