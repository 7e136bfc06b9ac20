/*
 * Drives the running game client end to end through its battle features: campaign and elite
 * checkpoints, sweeping, chapter chests, pass-point, trial, plunder, world boss and the dice
 * board. Each test starts a new role in town through the shared LoginJourneyTest instance, then
 * reaches each window by tapping what the screen shows. The helpers find actors by name in the
 * current scene and on every Stage in the input multiplexer, tap them through DeviceConsole or
 * LoginJourneyTest, and advance frames in polling loops that fail with the screen dump once a
 * deadline passes. Results are checked against the host's state in UserCenter.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.humanlike.NpcActor;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.new_ui.instance.CheckPointTable;
import com.evdarix.wargame.stage.SceneStage;

import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

/**
 * The battles: from the town's campaign NPC to a checkpoint fight, the battle view
 * playing the server's rounds and the result window (stubs/gameserver/BattleArea.java and
 * tables/battle.xml: checkpoint 10101 is won by a new role's commander, 10103's boss can't be beaten).
 */
@RunWith(GameProcessRunner.class)
public class BattleJourneyTest {
	/**
	 * Owns the server, activity, login and role creation; every test and helper here goes through
	 * it, so one instance serves one test.
	 */
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// Set before user.serverAndActivity so the level is in place when the server and the first
		// role come up; 60 is the level the tests' asserts assume, such as "LV 60" in the records
		// and the four lose-window links.
		System.setProperty("gameserver.startLevel", "60");
		user.serverAndActivity();
	}

	@After
	public void close() {
		// Cleared first so a value set here, or the 40 that c9 sets, does not leak into later test
		// classes, even if user.close throws.
		System.clearProperty("gameserver.startLevel");
		user.close();
	}

	/** C1, C5, C6: the campaign NPC, a checkpoint, its dialogue, the battle and the win; stamina spent, the star and the next checkpoint opened, the replay. */
	@Test
	public void c1ACheckpointFightIsPlayedAndWon() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Camp"));
		int power = UserCenter.getInstance().getHost().power;
		openCampaign();
		tapCheckpoint("涿郡");
		user.waitFor("easyLevelFight");
		// The checkpoint window's planned rewards, read before fighting: 100 silver and 50 xp.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("easyCash", "100") && LoginJourneyTest.shows("easyXp", "50"));
		user.tap("easyLevelFight");
		// The checkpoint's dialogue before its first fight: a tap for each line.
		user.waitFor("Rebels ahead!");
		passDialogue();
		// The fighters with their hp bars: the commander, and the guard's two rebels at 60 hp.
		String battle = waitForScreen("HumanlikeBloodTip");
		// The (?s) flag lets the dot cross the dump's lines, so the pattern finds a ProgressBar
		// entry with any bracketed bounds followed by the text "60" anywhere on the screen.
		assertTrue(battle, battle.contains("黄巾兵") && battle.matches("(?s).*ProgressBar \\[[^]]*\\] \"60\".*"));
		user.waitFor("fightWinRoot");
		// The first pass: the checkpoint's xp and silver and its first-pass drop (200 silver).
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("xpNum", "50") && LoginJourneyTest.shows("cashNum", "300"));
		// The replay plays the cached battle again: twice the speed (level 60), then skipped to its end.
		user.tap("fightWinReplay");
		waitForScreen("HumanlikeBloodTip");
		tapBattleButton(5);
		// The speed button at x = 5 was tapped once, and the shared constant now reads 2.
		assertEquals(2f, WarGameConstants.BATTLE_PLAY_SPEED, 0);
		tapBattleButton(1280 - 5);
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		// Confirming returns to town before the server's stamina change arrives, so frames are run
		// until power moves; the assert in the body fails after 5 seconds.
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().power == power; DeviceConsole.run(100))
			assertTrue("stamina not spent", System.currentTimeMillis() < end);
		assertEquals(power - 5, UserCenter.getInstance().getHost().power);
		// The first pass is kept on the client as checkpoint 10101 passed, which is what opens the
		// next one.
		assertTrue(UserCenter.getInstance().getUserInstanceVO().userInstanceLogic.isPass(10101));
	}

	/**
	 * C1, C6: a checkpoint whose earlier one is not passed is refused; a formation too weak for the
	 * guard loses: the lose window with its "get stronger" links, no stamina spent, no star.
	 */
	@Test
	public void c6AWeakFormationLosesAndIsShownHowToGetStronger() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Lose"));
		openCampaign();
		tapCheckpoint("涿郡");
		user.waitFor("hardLevelFight");
		user.tap("hardLevelFight");
		// The hard mode of a fresh role's first checkpoint is refused with a tip, because its
		// earlier checkpoint is not passed.
		user.tipShown("通关前置关卡，可开启");
		user.tap("instanceTipsClose");
		user.tap("instanceClose");
		DeviceConsole.run(500);
		// Winning the first checkpoint is what lets the normal-mode fight below start, so the
		// stamina baseline is read only after it.
		winFirstCheckpoint();
		int power = UserCenter.getInstance().getHost().power;

		openCampaign();
		tapCheckpoint("涿郡");
		user.waitFor("normalLevelFight");
		user.tap("normalLevelFight");
		assertTrue(waitForScreen("HumanlikeBloodTip").contains("张角"));
		user.waitFor("fightLoseRoot");
		// The links to forge, generals, realm and mount, all open at level 60.
		int links = 0;
		// Counts every PressButton on the lose window's whole stage, not only inside
		// fightLoseRoot, so another PressButton on that stage would change the count of 4.
		for (Actor a : all(stageOf("fightLoseRoot").getRoot())) if (a instanceof com.evdarix.wargame.ui.PressButton) links++;
		assertEquals(DeviceConsole.screen(), 4, links);
		user.tap("fightLoseConfirm");
		DeviceConsole.run(1000);
		// A loss costs no stamina, so power equals the value read after the earlier win.
		assertEquals(power, UserCenter.getInstance().getHost().power);
		assertTrue(!UserCenter.getInstance().getUserInstanceVO().userInstanceLogic.isPass(10102));
	}

	/**
	 * C3: a passed checkpoint is swept: too little stamina first, bought for ingots; three rounds
	 * of rewards at once, the wait ended for ingots; a second purchase costs more than the role has.
	 */
	@Test
	public void c3APassedCheckpointIsSweptAfterBuyingStamina() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Swp"));
		winFirstCheckpoint();
		int coin = UserCenter.getInstance().getHost().coin;
		openCampaign();
		tapCheckpoint("涿郡");
		user.waitFor("easyLevelSweep");
		// 45 stamina, 50 wanted: the offer of the day's first purchase.
		user.tap("easyLevelSweep");
		// The purchase offer opens first because the role's 45 stamina is below the 50 that three
		// rounds need.
		user.waitFor("是否使用20元宝购买20军令？");
		user.tap("确认");
		// 45 plus the 20 bought makes 65; frames run until the server's new value arrives.
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().power != 65; DeviceConsole.run(100))
			assertTrue("no stamina bought", System.currentTimeMillis() < end);
		assertEquals(coin - 20, UserCenter.getInstance().getHost().coin);
		// The purchase can close the checkpoint window, so the checkpoint is reopened when its
		// sweep button is gone.
		if (DeviceConsole.centerOf("easyLevelSweep") == null) tapCheckpoint("涿郡");
		user.waitFor("easyLevelSweep");
		user.tap("easyLevelSweep");
		user.tap("sweepAction");
		user.waitFor("第3轮战斗：");
		// Three rounds at 5 stamina each: 65 - 15 = 50.
		assertEquals(65 - 15, UserCenter.getInstance().getHost().power);
		String screen = DeviceConsole.screen();
		// Each round's xp and silver line and the clear-CD button are read from the quoted texts
		// of the screen dump.
		assertTrue(screen, screen.contains("\"获得:经验+50\"") && screen.contains("\"获得:银两+120\"") && screen.contains("\"清除CD\""));
		user.tap("sweepAction");
		// The second tap on sweepAction, now showing the clear-CD text, asks for ingots to end the
		// wait.
		user.waitFor("是否花费50元宝清除CD？");
		user.tap("确认");
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.centerOf("开始扫荡") == null; DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
		// Two payments so far: 20 for the stamina and 50 for the cleared wait.
		assertEquals(coin - 20 - 50, UserCenter.getInstance().getHost().coin);
		user.tap("buyPower");
		// The day's second stamina purchase is priced beyond the role's ingots, so the refusal
		// follows and power stays at 50.
		user.waitFor("是否使用2000元宝购买20军令？");
		user.tap("确认");
		user.waitFor("元宝不足，请充值");
		assertEquals(50, UserCenter.getInstance().getHost().power);
	}

	/** C2: two stars in the chapter open its first chest: claimed once, its ingots and silver arrive; then it shows as claimed. */
	@Test
	public void c2AChapterChestIsClaimedOnce() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Chest"));
		// The first checkpoint's star plus the next one's gives the two stars the chest needs.
		winFirstCheckpoint();
		openCampaign();
		tapCheckpoint("广宗");
		user.waitFor("easyLevelFight");
		user.tap("easyLevelFight");
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		DeviceConsole.run(1000);
		// Both currencies are read after the fight's own rewards are in, so the asserts below
		// measure only the chest.
		int coin = UserCenter.getInstance().getHost().coin, cash = UserCenter.getInstance().getHost().cash;
		openCampaign();
		// The chapter passed, the window opens on the next one (洛阳道): back to this one.
		user.tap("instancePrev");
		DeviceConsole.run(500);
		user.tap("easyBox");
		user.waitFor("chestClaim");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("chestStars", "2"));
		user.tap("chestClaim");
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().coin == coin; DeviceConsole.run(100))
			assertTrue("no ingots from the chest", System.currentTimeMillis() < end);
		// The chest pays 10 ingots and 500 silver.
		assertEquals(coin + 10, UserCenter.getInstance().getHost().coin);
		assertEquals(cash + 500, UserCenter.getInstance().getHost().cash);
		DeviceConsole.run(500);
		user.tap("easyBox");
		user.waitFor("chestClaimed");
		assertTrue(DeviceConsole.centerOf("chestClaim") == null);
	}

	/** C4: after the campaign's first checkpoint the elite NPC's first checkpoint is fought, won and replayed, once a day. */
	@Test
	public void c4AnEliteCheckpointIsWonOnceADay() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Elite"));
		winFirstCheckpoint();
		int power = UserCenter.getInstance().getHost().power;
		// Elite checkpoints need the campaign's first checkpoint, which winFirstCheckpoint passed
		// above; the elite NPC's window closes through eliteClose.
		openNpc(NpcActionType.elite_tp, "eliteClose");
		tapDungeon(com.evdarix.wargame.new_ui.eliteinstance.EliteCheckPointTable.class, "eliteClose", "精锐营");
		user.waitFor("eliteFight");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("eliteCash", "200") && LoginJourneyTest.shows("eliteXp", "100"));
		user.tap("eliteFight");
		assertTrue(waitForScreen("HumanlikeBloodTip").contains("黄巾将"));
		user.waitFor("fightWinConfirm");
		user.tap("fightWinReplay");
		assertTrue(waitForScreen("HumanlikeBloodTip").contains("黄巾将"));
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().power == power; DeviceConsole.run(100))
			assertTrue("stamina not spent", System.currentTimeMillis() < end);
		// The elite pass is kept per day: chapter 151, checkpoint 15101.
		assertTrue(UserCenter.getInstance().getUserEliteInstanceVO().userEliteInstanceLogic.todayIsPass(151, 15101));
		openNpc(NpcActionType.elite_tp, "eliteClose");
		tapDungeon(com.evdarix.wargame.new_ui.eliteinstance.EliteCheckPointTable.class, "eliteClose", "精锐营");
		user.waitFor("eliteFight");
		user.tap("eliteFight");
		user.tipShown("今日已挑战过该精英关卡");
		// One deduction of 5 in all: neither the replay nor the refused second attempt spent
		// stamina.
		assertEquals(power - 5, UserCenter.getInstance().getHost().power);
	}

	/**
	 * C7: pass-point, from the daily hub: the first child chapter fought and won,
	 * a fight of the day spent; the record of its first clear, with the recorder's name and level; its drops.
	 */
	@Test
	public void c7APassPointIsClearedAndRecorded() throws Exception {
		String name = LoginJourneyTest.unique("P");
		user.newRoleInTown(name);
		openDailyPlay("过关斩将1次");
		user.waitFor("passpointFight");
		// A fresh role starts with all 5 pass-point fights of the day.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("passpointTimes", "5/5"));
		user.tap("passpointFight");
		String fight = waitForScreen("HumanlikeBloodTip");
		// The guard's hints for a lost battle are cached (its prompt rows): no error floats.
		assertTrue(fight, fight.contains("黄巾兵") && !fight.contains("执行错误") && UserCenter.getInstance().getHost().guideTipList.size == 1);
		user.waitFor("fightWinConfirm");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("xpNum", "40") && LoginJourneyTest.shows("cashNum", "100"));
		user.tap("fightWinConfirm");
		DeviceConsole.run(1000);
		// One fight spent: 5 - 1 = 4.
		assertEquals(4, UserCenter.getInstance().getHost().chapterTimes);
		// Child 1 of chapter 1 now reads state "p".
		assertEquals("p", UserCenter.getInstance().guoguanzhanjiangLogic.getChildState(1, 1));
		openDailyPlay("过关斩将1次");
		user.waitFor("passpointRecords");
		user.tap("passpointRecords");
		user.waitFor(name);
		// The record shows the recorder at the start level the @Before set, 60.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("recordLevel", "LV 60"));
		user.tap("passpointRecordClose");
		DeviceConsole.run(500);
		// The drops of the child chapter chosen: its DROP row's silver.
		user.tap("passpointDrops");
		user.waitFor("passpointDropClose");
		// Only visible cells are counted, so the list shows exactly one drop for the chosen child
		// chapter.
		assertEquals(DeviceConsole.screen(), 1, named("dropCell").size());
	}

	/**
	 * C8: the trial battlefield, from the daily hub: a channel closed every day
	 * shows when it opens; the open one's point is fought and won, a fight of the day spent; a
	 * pass-point win after it keeps its silver.
	 */
	@Test
	public void c8ATrialPointIsWonAndAClosedChannelSaysSo() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Trial"));
		openDailyPlay("试炼战场1次");
		user.waitFor("trialClose");
		DeviceConsole.run(500);
		float[] close = DeviceConsole.centerOf("trialClose");
		// The close button's center lies inside the 1280-wide view and above its bottom, so the
		// trial window is in view once opened.
		assertTrue(DeviceConsole.screen(), close[0] < 1280 && close[1] > 0);
		// The second channel cell is the one closed every day; tapping it opens the window that
		// says when it opens.
		LoginJourneyTest.tapActor(named("trialChannelCell").get(1));
		user.waitFor("trialClosedClose");
		user.tap("trialClosedClose");
		DeviceConsole.run(500);
		// The first channel is open; tapping it moves to its map.
		LoginJourneyTest.tapActor(named("trialChannelCell").get(0));
		DeviceConsole.run(1000);
		// The map's points are buttons whose parent's child texts name the point; the one under
		// the named place is tapped.
		for (Actor a : all(stageOf("trialMap").getRoot()))
			if (a instanceof AdvancedImageButton && a.getParent() != null && text(a.getParent()).contains("试炼之地")) LoginJourneyTest.tapActor(a);
		user.waitFor("trialPointEnter");
		user.tap("trialPointEnter");
		assertTrue(waitForScreen("HumanlikeBloodTip").contains("黄巾兵"));
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		DeviceConsole.run(1000);
		// The trial pass is kept as point 16101, and channel 1 shows one fight used.
		assertTrue(UserCenter.getInstance().getTrialInstanceVO().passCheckpoint.contains(16101, false));
		assertEquals(1, UserCenter.getInstance().getTrialInstanceVO().getTrialFightInfoById(1).usedTimes);
		// A pass-point fight after it keeps its own silver: the trial's profile is not applied again at its end.
		int cash = UserCenter.getInstance().getHost().cash;
		openDailyPlay("过关斩将1次");
		user.waitFor("passpointFight");
		user.tap("passpointFight");
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		DeviceConsole.run(1000);
		// The pass-point win pays 100 silver, the same as in c7, so nothing from the trial changed
		// that reward.
		assertEquals(cash + 100, UserCenter.getInstance().getHost().cash);
	}

	/**
	 * C11: the HUD's plunder: each plunder takes silver (the tip says how much), the day's three
	 * spent, then five more bought for ingots; auto plunder wants a higher VIP.
	 */
	@Test
	public void c11PlundersTakeSilverAndMoreAreBought() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Rob"));
		int cash = UserCenter.getInstance().getHost().cash, coin;
		// The plunder entry has no name of its own, so it is found by the atlas region its image
		// is drawn with.
		tapRegion("plunder");
		user.waitFor("plunderGo");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("plunderTimes", "3/3"));
		user.tap("plunderAuto");
		user.tipShown("主公，您的VIP等级不足！");
		// The loop counts the fights left after each plunder, from 2 down to 0, against the host's
		// robTime.
		for (int left = 2; left >= 0; left--) {
			// The float tip of what was taken; a tap the button did not take is tapped again.
			boolean tip = false;
			// Up to three taps per plunder, stopping once robTime falls to the expected count; a
			// tip seen by an earlier tap stays counted.
			for (int tries = 0; tries < 3 && UserCenter.getInstance().getHost().robTime != left; tries++) {
				user.waitFor("plunderGo");
				user.tap("plunderGo");
				// Frames run for up to 5 seconds until the dump shows the silver tip; once tip is
				// true the wait is skipped.
				for (long end = System.currentTimeMillis() + 5000; !tip && System.currentTimeMillis() < end; DeviceConsole.run(100))
					tip = DeviceConsole.screen().contains("\"恭喜你获得了:银两*");
			}
			assertTrue("no plunder:\n" + DeviceConsole.screen(), tip && UserCenter.getInstance().getHost().robTime == left);
			// At least 600 silver per plunder done: after the first (left = 2) at least cash +
			// 600, after the third at least cash + 1800.
			assertTrue(UserCenter.getInstance().getHost().cash >= cash + 600 * (3 - left));
			// Now and then a find besides: its tip (it opens within a few seconds), closed by a tap.
			for (long end = System.currentTimeMillis() + 6000; System.currentTimeMillis() < end; DeviceConsole.run(100))
				if (DeviceConsole.centerOf("plunderTipTalk") != null) {
					// The find's tip is closed by a tap at the point 640, 384, the same point
					// passDialogue taps.
					DeviceConsole.tap((Activity) Gdx.app, 640, 384);
					DeviceConsole.run(500);
					break;
				}
		}
		// None left: a tap offers to buy more (a tap the button did not take is tapped again).
		for (int tries = 0; tries < 3 && !DeviceConsole.screen().contains("购买掠夺次数"); tries++) {
			user.waitFor("plunderGo");
			user.tap("plunderGo");
			for (long end = System.currentTimeMillis() + 5000; !DeviceConsole.screen().contains("购买掠夺次数") && System.currentTimeMillis() < end; DeviceConsole.run(100)) {}
		}
		// With no plunders left the tap opens the purchase offer; the ingots are read just before
		// confirming it.
		coin = UserCenter.getInstance().getHost().coin;
		user.tap("确认");
		user.tipShown("购买次数成功！");
		assertEquals(5, UserCenter.getInstance().getHost().robTime);
		// Five plunders bought, costing at least 10 ingots.
		assertTrue(UserCenter.getInstance().getHost().coin <= coin - 10);
	}

	/** Taps the visible widget drawn with that atlas region (as the display names it). */
	private void tapRegion(String region) {
		// Matches a dump entry of the form "[x,y wxh] (region)"; x and y may be negative, and
		// m.find takes the first match on the screen.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[(-?\\d+),(-?\\d+) (\\d+)x(\\d+)\\] \\(" + region + "\\)").matcher(DeviceConsole.screen());
		assertTrue("no " + region + " on screen:\n" + DeviceConsole.screen(), m.find());
		// Taps the rectangle's center: for "[100,20 60x40]" that is 100 + 30 = 130 and 20 + 20 =
		// 40.
		DeviceConsole.tap((Activity) Gdx.app, Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f, Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f);
	}

	/**
	 * C9: the world boss, from the daily hub: an inspiration bought, a fight takes
	 * off hp (the damage, ranks and feed pushed back), then a paid revive and the fight that
	 * kills it.
	 */
	@Test
	public void c9TheWorldBossIsFoughtAndKilled() throws Exception {
		String name = LoginJourneyTest.unique("B");
		// At level 40 the commander's one hit, inspired and critical too, stays under the boss's 300 hp, and two reach it.
		System.setProperty("gameserver.startLevel", "40");
		user.newRoleInTown(name);
		int coin = UserCenter.getInstance().getHost().coin;
		openDailyPlay("世界BOSS1次");
		user.waitFor("fightBtn");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("hpText", "300/300") && LoginJourneyTest.shows("state", "战斗中"));
		user.tap("inspireBtn");
		// The inspiration is counted once the server's buyInspireTime reaches 1.
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getUserBossVO().buyInspireTime != 1; DeviceConsole.run(100))
			assertTrue("no inspiration", System.currentTimeMillis() < end);
		user.tap("fightBtn");
		assertTrue(waitForScreen("HumanlikeBloodTip").contains("董卓"));
		user.waitFor("bossFightEndOk");
		long hurt = UserCenter.getInstance().getBossVO().lastSelfHurt.hurt;
		// A single fight must hurt the boss without killing it, so the revive and second fight
		// below have something left to do.
		assertTrue("no damage", hurt > 0 && hurt < 300);
		// 军功 and 武魂 of the damage (bossReward rows: 10 and 5 percent).
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("bossHurt", "" + hurt) && LoginJourneyTest.shows("bossPower", "" + hurt / 10) && LoginJourneyTest.shows("bossWuhun", "" + hurt / 20));
		assertEquals("武魂 the 强化 tab reads", hurt / 20, UserCenter.getInstance().getUserRecruitVO().wuHun);
		user.tap("bossFightEndOk");
		user.waitFor("reviveBtn");
		String screen = DeviceConsole.screen();
		assertTrue(screen, LoginJourneyTest.shows("hpText", (300 - hurt) + "/300") && LoginJourneyTest.shows("myHurt", "我的伤害：" + hurt)
				&& screen.contains(name + " 造成 " + hurt + " 伤害"));
		user.tap("reviveBtn");
		// The kill is pushed to every role (the others get the end window naming the killer); after
		// the battle the boss window says the boss is dead.
		for (long end = System.currentTimeMillis() + 60000; !UserCenter.getInstance().getBossVO().isDead() || BattleManager.getInstance().isStart; DeviceConsole.run(100))
			assertTrue("the boss not killed:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		user.waitFor("bossFightEndOk");
		user.tap("bossFightEndOk");
		// After the end window the boss window's state text changes once the client hears of the
		// kill.
		for (long end = System.currentTimeMillis() + 10000; !LoginJourneyTest.shows("state", "boss已被击杀"); DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
		// Two payments leave the ingots exactly 30 below the start: the inspiration and the
		// revive, 20 and 10.
		for (long end = System.currentTimeMillis() + 10000; UserCenter.getInstance().getHost().coin != coin - 20 - 10; DeviceConsole.run(100))
			assertTrue("the revive not paid: " + UserCenter.getInstance().getHost().coin, System.currentTimeMillis() < end);
	}

	/**
	 * C10: snatch treasure, from the daily hub (through its loading): the day's ten
	 * rolls move the role round the board, a quest met on the way is given up, a round run opens
	 * its chest, claimed once.
	 */
	@Test
	public void c10TheDiceRunRoundTheBoardAndItsChestIsClaimed() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("Dice"));
		openDailyPlay("闯关夺宝1次");
		user.waitFor("snatchClose");
		user.waitFor("剩余投掷次数：10次");
		boolean done = false;
		// Exactly ten rolls, the day's count that the board showed on entry.
		for (int roll = 1; roll <= 10; roll++) {
			user.tap("snatchRollText");
			// A roll is done only when the client's casting count equals the roll number and the
			// remaining-count text has updated; either alone can arrive first.
			for (long end = System.currentTimeMillis() + 20000; UserCenter.getInstance().indiana.castingNum != roll
					|| DeviceConsole.centerOf("剩余投掷次数：" + (10 - roll) + "次") == null; DeviceConsole.run(100))
				assertTrue("roll " + roll + ":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			DeviceConsole.run(500);
			// Only the first quest met is done through play, guarded by done; any later one is
			// given up.
			if (UserCenter.getInstance().indiana.questId > 0 && !done) {
				done = true;
				doIndianaQuest(UserCenter.getInstance().indiana.questId);
			} else if (UserCenter.getInstance().indiana.questId > 0) {
				user.waitFor("放弃任务");
				user.tap("放弃任务");
				user.waitFor("确认");
				user.tap("确认");
				for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().indiana.questId != 0; DeviceConsole.run(100))
					assertTrue("the quest not given up", System.currentTimeMillis() < end);
				DeviceConsole.run(500);
			}
		}
		// Ten rolls take the role at least once round the board of twenty squares.
		assertTrue(UserCenter.getInstance().indiana.round >= 1);
		// The silver before the chest; the first chest cell is for the first round.
		int cash = UserCenter.getInstance().getHost().cash;
		LoginJourneyTest.tapActor(named("snatchChestCell").get(0));
		user.waitFor("领取");
		user.tap("领取");
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().cash != cash + 500; DeviceConsole.run(100))
			assertTrue("no chest", System.currentTimeMillis() < end);
		// Round 1's chest is kept as claimed, so it can't be claimed again.
		assertTrue(UserCenter.getInstance().indiana.rewardRound.contains(1, false));
	}

	/**
	 * C10: the first quest met on the board is done through play, its way shown by 任务寻路 (wins of
	 * pass-point, or the campaign's 涿郡, count), then handed in from the board for its 200 silver.
	 */
	private void doIndianaQuest(int quest) throws Exception {
		user.waitFor("任务寻路");
		// A quest of the "checkpoint" action is met by winning the campaign's first checkpoint
		// from town, so the board is closed first.
		if (com.evdarix.wargame.model.protoModel.QuestModel.byId(quest).action.equals("checkpoint")) {
			user.tap("snatchClose");
			DeviceConsole.run(500);
			winFirstCheckpoint();
		} else {
			user.tap("任务寻路");
			// Pass-point fights repeat while the quest's state stays 1; the pass-point window is
			// reopened if a fight ended elsewhere.
			while (UserCenter.getInstance().getHost().questLogic.getState(quest) == 1) {
				if (DeviceConsole.centerOf("passpointFight") == null) openDailyPlay("过关斩将1次");
				user.waitFor("passpointFight");
				user.tap("passpointFight");
				user.waitFor("fightWinConfirm");
				user.tap("fightWinConfirm");
				DeviceConsole.run(1000);
			}
		}
		// The board is reopened to hand the quest in there.
		openDailyPlay("闯关夺宝1次");
		user.waitFor("完成任务");
		int cash = UserCenter.getInstance().getHost().cash;
		user.tap("完成任务");
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().indiana.questId != 0; DeviceConsole.run(100))
			assertTrue("the quest not handed in", System.currentTimeMillis() < end);
		DeviceConsole.run(500);
		// The quest pays 200 silver.
		assertEquals(cash + 200, UserCenter.getInstance().getHost().cash);
	}

	/** The HUD's daily hub, then the entry of the job of that line. */
	private void openDailyPlay(String job) {
		// The daily hub opens from its HUD region only when it is not already showing.
		if (DeviceConsole.centerOf("dailyRoot") == null) tapRegion("wanfa");
		user.waitFor(job);
		// Polls for up to 5 seconds: each pass takes a hub cell whose child texts contain the job,
		// or that holds a descendant whose text equals it, and looks in it for its chest or way-in
		// button.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; DeviceConsole.run(100))
			for (Actor cell : named("dailyCell"))
				if (text((Group) cell).contains(job) || all((Group) cell).stream().anyMatch(a -> job.equals(DeviceConsole.text(a))))
					for (Actor go : all((Group) cell)) {
						// A job done today offers its chest first; the way in shows once it is taken.
						boolean gain = "dailyGain".equals(go.getName());
						// Only a button that is visible and still on a stage can be converted to
						// screen coordinates and tapped.
						if ((gain || "dailyGo".equals(go.getName())) && go.isVisible() && go.getStage() != null) {
							// The button's center in screen coordinates, where y grows downward,
							// so a large y is near the bottom.
							Vector2 at = go.getStage().stageToScreenCoordinates(go.localToStageCoordinates(new Vector2(go.getWidth() / 2, go.getHeight() / 2)));
							// An entry below the window's edge: the list is dragged up first.
							if (at.y > 700) DeviceConsole.drag((Activity) Gdx.app, 200, 600, 200, 200);
							else {
								LoginJourneyTest.tapActor(go);
								// A way-in tap ends the search; a chest tap waits half a second
								// and keeps polling so the way-in button is found on a later pass.
								if (!gain) return;
								DeviceConsole.run(500);
							}
							// One button per cell per pass; after a drag the positions are read
							// again on the next frame.
							break;
						}
					}
		// Reached only when the 5 seconds run out without a way-in tap.
		throw new AssertionError("no entry " + job + ":\n" + DeviceConsole.screen());
	}

	/** The visible widgets of that name, on every stage, in order. */
	private static java.util.List<Actor> named(String name) {
		// Walks each Stage of the input multiplexer in processor order and each root depth-first,
		// so index 0 is the first visible match in that walk.
		java.util.List<Actor> list = new java.util.ArrayList<Actor>();
		for (com.badlogic.gdx.InputProcessor p : ((com.badlogic.gdx.InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors())
			if (p instanceof Stage) for (Actor a : all(((Stage) p).getRoot())) if (name.equals(a.getName()) && a.isVisible()) list.add(a);
		return list;
	}

	/** The campaign's first checkpoint, from the town: its dialogue, its battle and the win. */
	private void winFirstCheckpoint() throws Exception {
		// Used by several tests as the shortest way to a passed first checkpoint; it assumes the
		// dialogue is shown, as on a role's first fight.
		openCampaign();
		tapCheckpoint("涿郡");
		user.waitFor("easyLevelFight");
		user.tap("easyLevelFight");
		user.waitFor("Rebels ahead!");
		passDialogue();
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		DeviceConsole.run(1000);
	}

	/** Taps the battle view's button at that x (the speed at the left, the skip at the right). */
	private void tapBattleButton(float x) {
		// Polls the battle stage's top-level actors for up to 10 seconds, since its buttons appear
		// some frames after the battle starts.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; DeviceConsole.run(100))
			for (Actor a : BattleManager.getInstance().getBattleStage().getActors())
				if (a.isVisible() && (a.getX() == x || a.getX() + a.getWidth() == x) && a.getY() == 5) {
					LoginJourneyTest.tapActor(a);
					return;
				}
		throw new AssertionError("no battle button at " + x + ":\n" + DeviceConsole.screen());
	}

	/** Taps the town's campaign NPC: the host walks to it and the instance window opens. */
	private void openCampaign() throws Exception {
		openNpc(NpcActionType.tp, "instanceClose");
	}

	/** Taps the town's NPC of that action: the host walks to it and its window opens. */
	private void openNpc(NpcActionType action, String window) throws Exception {
		// The town of the current scene, whose private list of people holds the NPCs.
		SceneStage town = SceneManager.getInstance().getCurScene().getScene();
		// The town draws its people itself: they stand in its list of people, not on its root.
		java.lang.reflect.Field people = com.evdarix.wargame.scene.tiled.BaseTiledMapStage.class.getDeclaredField("humanActorArr");
		people.setAccessible(true);
		NpcActor npc = null;
		// Every NPC with the action is checked, and the last one in the list wins.
		for (Object a : (com.badlogic.gdx.utils.Array<?>) people.get(town))
			if (a instanceof NpcActor && ((NpcActor) a).getNpc().action == action) npc = (NpcActor) a;
		assertNotNull("no campaign NPC in the town", npc);
		// Its place for touches is set when the town first draws it.
		for (long end = System.currentTimeMillis() + 10000; npc.actorRect.x != npc.getX() - npc.actorRect.width / 2; DeviceConsole.run(100))
			assertTrue("the campaign NPC is not drawn", System.currentTimeMillis() < end);
		// A tap while a window is closing is not taken by the town: the user taps again.
		for (int tries = 0; tries < 3 && DeviceConsole.centerOf(window) == null; tries++) {
			// The tap goes to the center of the NPC's touch rectangle, converted from town
			// coordinates to screen coordinates.
			Vector2 at = town.stageToScreenCoordinates(new Vector2(npc.actorRect.x + npc.actorRect.width / 2, npc.actorRect.y + npc.actorRect.height / 2));
			DeviceConsole.tap((Activity) Gdx.app, at.x, at.y);
			// Each try waits up to 10 seconds for the window to appear before tapping again.
			for (long end = System.currentTimeMillis() + 10000; DeviceConsole.centerOf(window) == null && System.currentTimeMillis() < end;)
				DeviceConsole.run(100);
		}
		user.waitFor(window);
	}

	/** Taps through the checkpoint's dialogue, line by line, until its battle shows. */
	private static void passDialogue() {
		// Frames run every 500 ms for up to 30 seconds until a fighter's hp tip is on screen.
		for (long end = System.currentTimeMillis() + 30000; !DeviceConsole.screen().contains("HumanlikeBloodTip"); DeviceConsole.run(500)) {
			assertTrue("no battle after the dialogue:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			// Taps the point 640, 384 only while the guide is active, so no tap lands on the
			// battle once the dialogue ends.
			if (GuideHelper.getInstance().inGuide) DeviceConsole.tap((Activity) Gdx.app, 640, 384);
		}
	}

	/** Taps the icon of the dungeon of that name on the instance map. */
	private void tapCheckpoint(String dungeon) {
		tapDungeon(CheckPointTable.class, "instanceClose", dungeon);
	}

	/**
	 * Finds, on the stage of the given window, a visible widget of the given table class whose
	 * child texts contain the dungeon name, and taps its first button child; it polls for up to 5
	 * seconds, then fails with the screen dump.
	 */
	private void tapDungeon(Class<?> table, String window, String dungeon) {
		// Frames are run between scans, since the map's icons appear some frames after the window.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; DeviceConsole.run(100))
			for (Actor a : all(stageOf(window).getRoot()))
				if (table.isInstance(a) && a.isVisible() && text((Group) a).contains(dungeon))
					for (Actor b : ((Group) a).getChildren())
						if (b instanceof AdvancedImageButton || b instanceof com.evdarix.wargame.ui.PressButton) {
							// Half a second of frames before the tap lets the found icon settle
							// before it is touched.
							DeviceConsole.run(500);
							LoginJourneyTest.tapActor(b);
							return;
						}
		throw new AssertionError("no dungeon " + dungeon + ":\n" + DeviceConsole.screen());
	}

	/**
	 * Joins the texts of the direct children only, without separators; deeper descendants are not
	 * read.
	 */
	private static String text(Group g) {
		StringBuilder s = new StringBuilder();
		for (Actor a : g.getChildren()) s.append(DeviceConsole.text(a));
		return s.toString();
	}

	/**
	 * Returns the stage holding an actor of that name, visible or not: the current scene's stage
	 * first, then each Stage of the input multiplexer in order; fails if none has it.
	 */
	private static Stage stageOf(String name) {
		// The scene's stage is not reached through the multiplexer loop below, so it is searched
		// on its own first.
		for (Actor a : all(SceneManager.getInstance().getCurScene().getScene().getRoot())) if (name.equals(a.getName())) return a.getStage();
		for (com.badlogic.gdx.InputProcessor p : ((com.badlogic.gdx.InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors())
			if (p instanceof Stage) for (Actor a : all(((Stage) p).getRoot())) if (name.equals(a.getName())) return (Stage) p;
		throw new AssertionError(name + " on no stage");
	}

	/**
	 * Lists every descendant in pre-order: each child, then its own subtree, before the next
	 * child.
	 */
	private static java.util.List<Actor> all(Group g) {
		java.util.List<Actor> list = new java.util.ArrayList<Actor>();
		for (Actor a : g.getChildren()) {
			list.add(a);
			if (a instanceof Group) list.addAll(all((Group) a));
		}
		return list;
	}

	/** Runs frames until the screen shows the text; returns that screen. */
	static String waitForScreen(String text) {
		// Polls every 100 ms for up to 30 seconds and returns the same snapshot that matched, so
		// callers can assert on what was on screen at that moment.
		for (long end = System.currentTimeMillis() + 30000;; DeviceConsole.run(100)) {
			String s = DeviceConsole.screen();
			if (s.contains(text)) return s;
			assertTrue(text + " did not show:\n" + s, System.currentTimeMillis() < end);
		}
	}
}
