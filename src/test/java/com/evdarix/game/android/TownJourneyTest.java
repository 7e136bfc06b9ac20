/*
 * Plays the town as a user through the LoginJourneyTest helper, the DeviceConsole screen dump and,
 * for other players, raw OtherPlayer connections. Each test creates a role, some with a start
 * level or guide set by system property and cleared right after creation. It then taps map tiles,
 * NPCs, HUD images and panel buttons, and polls frames until the dump or the host's UserVO shows
 * the result. The map helpers turn tile and NPC coordinates into screen taps through the scene
 * stage, waiting past the map's 500 ms tap guard first. Name order matters because b1a saves the
 * login that b1b restores. Some steps run game commands directly instead of their buttons.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import com.brivadex.pgame.game.protobuf.MoveBuffer.MoveProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;
import com.evdarix.wargame.command.instance.InstanceBattleCommand;
import com.evdarix.wargame.command.juxianzhuang.JuXianZhuangCommand;
import com.evdarix.wargame.command.quest.QuestGainRewardCommand;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.guide.GuideManager;
import com.evdarix.wargame.hudnew.bak.NpcShowPanel;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.stage.HudStageNew;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.stage.SceneStage;

/**
 * The town jobs from the start, as the user does them: B1 walking (a tap on the map walks
 * the A* path, a tap on a block stops short of it; the server keeps the place, so a later login
 * stands the player there); B2 the other players of the town (they come, walk and leave); B3 the
 * town's NPCs, each acting by its action; B4 the world map to the second town; B5 following a quest from the HUD tracker (to its NPC, or its
 * window); B6 accepting and handing in quests in the NPC's panels (rewards, the next quest; not
 * before it is done); L4 the level-up notice with the functions it opens; L1-L3 the opening
 * tutorial, the guide's dialogue and its step arrows.
 */
@RunWith(GameProcessRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TownJourneyTest {
	/** Where b1 leaves the game's saved login data for the later login (a JVM-wide place: each test has its own class loader). */
	private static final String SAVED = "TownJourneyTest.savedLogin";
	/**
	 * A fresh helper for each test; it owns the server, the activity and the tap and wait
	 * primitives.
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
	public void b1aATapWalksThereAndATapOnABlockStopsShortOfIt() {
		user.newRoleInTown(LoginJourneyTest.unique("W"));
		// The town's stage converts map points to screen taps, and the host actor shows when a
		// walk has ended.
		SceneStage town = SceneManager.getInstance().getCurScene().getScene();
		MoveActor host = UserCenter.getInstance().hostActor;

		// The house blocks columns 40-47 / rows 5-9 of new_ui/map/town1.tmx: the player stops beside it.
		walk(town, host, 30, 12);
		walk(town, host, 40, 7);
		// tile() turns map pixels into tile indices, so any point inside a tile counts as that
		// tile.
		Vector2 at = tile(town, host.getMapPos());
		// Column 39 is the one just left of the block. Rows 6-8 let the path end beside any of the
		// block's middle rows.
		assertTrue("stopped at " + at, at.x == 39 && at.y >= 6 && at.y <= 8);

		walk(town, host, 28, 16);
		// The centre of tile 28,16: with 32-pixel tiles, x = 28*32 + 16 = 912, and y is counted up
		// from the bottom.
		assertTrue(DeviceConsole.screen(), host.getMapPos().dst(912, 528) < 2);
		// Saved for b1b after the final walk, so the position the server keeps is this one.
		LoginJourneyTest.keepLogin(SAVED);
	}

	@Test
	public void b1bALaterLoginStandsThePlayerWhereItStopped() {
		// Restores the login data b1a kept; its name is given for the message if it is absent.
		LoginJourneyTest.restoreLogin(SAVED, "b1a");
		user.launch();
		user.tap("btnEnter");
		LoginJourneyTest.waitForTown();
		// The server keeps the last point of the walk it was sent: the corner of that tile.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains(" at 896,512\n"));
	}

	/** B1: a finger drawn over the map walks the player to where it lifts, and the view follows. */
	@Test
	public void b1cADragOverTheMapWalksToItsEndAndTheViewFollows() {
		user.newRoleInTown(LoginJourneyTest.unique("V"));
		MoveActor host = UserCenter.getInstance().hostActor;
		DeviceConsole.run(600); // the map ignores a touch within 500 ms of the last
		// Before the drag, the player stands at 640,400 and the view's left edge is at 0.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains(" at 640,400\n  view from 0,"));
		// Drawn on screen from x 400 to 1100 along y 400.
		DeviceConsole.drag((Activity) Gdx.app, 400, 400, 1100, 400);
		for (long end = System.currentTimeMillis() + 30000; host.getActions().size > 0; DeviceConsole.frame())
			assertTrue("still walking", System.currentTimeMillis() < end);
		// The view moved 460 while the player stands at 1100, so the player is again 640 from the
		// view's left edge, as it was at the start (640 - 0).
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains(" at 1100,417\n  view from 460,"));
	}

	@Test
	public void b5TheTrackerFollowsAQuestToItsNpc() {
		user.newRoleInTown(LoginJourneyTest.unique("Q"));
		MoveActor host = UserCenter.getInstance().hostActor;
		// The new role's quest can be accepted from 村长 (FRONT_SCENE 1 places him at 800,450): the player walks to him.
		DeviceConsole.run(600); // the HUD may be rebuilt just after the town shows
		// Taps the quest's title in the HUD tracker.
		user.tap("[主]初入桃源");
		user.waitFor("接受任务");
		// The target is 75 right of 村长's placing and 75 below it, with y flipped by the map's
		// height in 32-pixel tiles. Within 160 pixels counts as arrived.
		assertTrue(host.getMapPos() + "", host.getMapPos().dst(800 + 75, SceneManager.getInstance().getCurScene().getScene().mapHeight * 32 - 450 - 75) < 160);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("npcName", "村长") && DeviceConsole.screen().contains("\"少侠初来乍到，先四处看看吧。\""));
	}

	@Test
	public void b6AtItsNpcQuestsAreAcceptedAndHandedInTheirXpRaisesTheLevelAndOpensFunctions() {
		user.newRoleInTown(LoginJourneyTest.unique("H"));
		UserVO me = UserCenter.getInstance().getHost();
		// Read before the quests so the reward checks below compare differences.
		int cash = me.cash, coin = me.coin;
		// 村长's panel lists his quest; its own panel accepts it (a talk: done at once) and then hands it in.
		atNpcTake("[主]初入桃源", "接受任务");
		waitForTracker("[主]初入桃源", "(已完成)");
		atNpcTake("[主]初入桃源", "完成任务");
		// Its reward (QUEST 1: silver 100, xp 50, 元宝 100) and the next quest, offered.
		LoginJourneyTest.screenShows("\"银两+100,经验+50,");
		waitForTracker("[主]村中巡视", "(可接)");
		assertEquals(cash + 100, me.cash);
		assertEquals(coin + 100, me.coin);
		// xp is compared as an absolute value because a new role starts with none.
		assertEquals(50, me.xp);

		// QUEST 2's xp passes LEVEL 1's threshold (100): level 2, and the quest that waited for it.
		atNpcTake("[主]村中巡视", "接受任务");
		waitForTracker("[主]村中巡视", "(已完成)");
		atNpcTake("[主]村中巡视", "完成任务");
		user.waitFor("levelUpOk");
		user.tap("levelUpOk");
		waitForTracker("[主]勤学苦练", "(可接)");
		assertEquals(2, me.level);
		// After level 2, xp reads 50 again: the level is checked together with what is left after
		// the threshold.
		assertEquals(50, me.xp);
		// The HUD's level label, at 85,90, now shows 2.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("TTFLabel [85,90 0x4] \"2\""));

		// L4: QUEST 3's xp brings level 10, where 装备强化 opens (SYSTEM_FUNCTION_CONFIG 2): the level-up lists
		// it, and its HUD button (锻造) appears.
		int hudButtons = HudStageNew.getInstance().bottomRight.getChildren().size;
		atNpcTake("[主]勤学苦练", "接受任务");
		waitForTracker("[主]勤学苦练", "(已完成)");
		atNpcTake("[主]勤学苦练", "完成任务");
		user.waitFor("levelUpOk");
		assertEquals(10, me.level);
		// (?s) lets . cross lines. The pattern needs openFuncList, then a Table ten spaces in,
		// then a PressButton twelve spaces in: a function listed as a button inside the list.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().matches("(?s).*'openFuncList' \\[[^]]*\\]\n {10}Table \\[[^]]*\\]\n {12}PressButton .*"));
		user.tap("levelUpOk");
		waitForTracker("[主]招贤纳士", "(可接)");
		assertEquals(hudButtons + 1, HudStageNew.getInstance().bottomRight.getChildren().size);
		// The new level told in full: the commander's general (the formation's "LV") at 10, and the activities'
		// level gift of level 10 claimable (their list anew).
		assertEquals(10, me.armyGroups.get(0).level);
		// Polls activity 2's first item every 100 ms until its state is 1, failing after 5 s.
		for (long end = System.currentTimeMillis() + 5000; ActivityV2VO.getActivityVoByActId(2).items.get(0).state != 1; DeviceConsole.run(100))
			assertTrue(System.currentTimeMillis() < end);

		// B5: the tracker follows a quest to its NPC in another town (洛阳令 in 洛阳), then, once it is being
		// done, to its window (a recruit quest: 聚贤庄, at 18).
		user.tap("[主]招贤纳士");
		user.waitFor("接受任务");
		// The dump starts with the current town's name, so this proves the scene changed to 洛阳.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().startsWith("town '洛阳' ") && LoginJourneyTest.shows("npcName", "洛阳令"));
		user.tap("接受任务");
		waitForTracker("[主]招贤纳士", "在聚贤庄招募武将(0/1)");
		user.tap("[主]招贤纳士");
		LoginJourneyTest.screenShows("\"该功能18级开放！\"");
		// Handed in before it is done: the server refuses.
		new QuestGainRewardCommand(4).run();
		LoginJourneyTest.screenShows("\"任务尚未完成\"");
		// The level is unchanged, so the refused hand-in gave no xp.
		assertEquals(10, me.level);
		// A recruit (聚贤庄's free advanced one, as its button sends it) does it: 洛阳令's panel comes with it done, and takes it.
		new JuXianZhuangCommand(true, 1).run();
		LoginJourneyTest.screenShows("\"在聚贤庄招募武将${green:(1/1)}\"");
		user.waitFor("完成任务");
		user.tap("完成任务");
		LoginJourneyTest.screenShows("\"银两+200,经验+100");
	}

	@Test
	public void b3EachNpcActsByItsAction() throws Exception {
		// The start level is set only around creation. finally clears it even if creation fails,
		// so it never reaches later tests.
		System.setProperty("gameserver.startLevel", "14");
		try {
			user.newRoleInTown(LoginJourneyTest.unique("N"));
		} finally {
			System.clearProperty("gameserver.startLevel");
		}
		// The town's NPCs (FRONT_SCENE 1), from the left, as the camera follows the player: mail 驿使, the mail window.
		tapNpc(200, 450);
		user.waitFor("emailClose");
		user.tap("emailClose");
		// tp 传送使: the campaign window.
		tapNpc(620, 450);
		user.waitFor("instanceClose");
		user.tap("instanceClose");
		// shop 商人 and recruit 酒保: their panels' function buttons open the shop, and 聚贤庄 (gated at 18).
		tapNpc(450, 700);
		user.waitFor("npcName");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("npcName", "商人"));
		// Reads the panel's function button through reflection on the HUD's private npcShowPanel
		// field.
		tapFunctionButton();
		user.waitFor("shopClose");
		user.tap("shopClose");
		tapNpc(750, 700);
		user.waitFor("npcName");
		tapFunctionButton();
		LoginJourneyTest.screenShows("\"该功能18级开放！\"");
		// elite_tp 精英使: its function gated at 15.
		tapNpc(1000, 450);
		LoginJourneyTest.screenShows("\"该功能15级开放！\"");
	}

	@Test
	public void b4TheWorldMapTakesThePlayerToAnotherTown() {
		System.setProperty("gameserver.startLevel", "5");
		try {
			user.newRoleInTown(LoginJourneyTest.unique("T"));
		} finally {
			System.clearProperty("gameserver.startLevel");
		}
		// The HUD's town icon opens the world map: 桃源村 only, 洛阳 waits for checkpoint 132010310.
		tapImage("taoyuancun");
		user.waitFor("桃源村");
		assertTrue(DeviceConsole.centerOf("洛阳") == null);
		tapWorldMapClose();
		// The checkpoint won (the campaign's fight, as its window's button does it); its xp (1100) passes
		// level 5's threshold: L4's level-up after the battle.
		new InstanceBattleCommand(InstanceModel.byId(2), DungeonModel.byId(202), CheckpointModel.byId(132010310)).run();
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		user.waitFor("levelUpOk");
		assertEquals(6, UserCenter.getInstance().getHost().level);
		user.tap("levelUpOk");
		// A second of frames after the level-up closes, before the HUD icon is read again.
		DeviceConsole.run(1000);
		tapImage("taoyuancun");
		user.waitFor("洛阳");
		tapImage("world_luoyang");
		// The scene change: the player on 洛阳's entry point (FRONT_TILED_SCENE 2), and the server keeps the town.
		for (long end = System.currentTimeMillis() + 30000; !DeviceConsole.screen().startsWith("town '洛阳' player "); DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
		LoginJourneyTest.waitForTown();
		// Both the position and townId 2 must hold, so the client's town matches its display.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains(" at 480,320\n") && UserCenter.getInstance().getHost().townId == 2);
		// The HUD's town icon is the second town's now; on the world map, 洛阳 is where the player is.
		tapImage("changancheng");
		user.waitFor("洛阳");
		tapImage("world_luoyang");
		LoginJourneyTest.screenShows("\"您已经在当前城市！\"");
	}

	@Test
	public void b2PlayersInTheSameTownSeeEachOtherComeWalkAndLeave() throws Exception {
		String me = LoginJourneyTest.unique("Me");
		user.newRoleInTown(me);
		SceneStage town = SceneManager.getInstance().getCurScene().getScene();
		MoveActor host = UserCenter.getInstance().hostActor;
		// Not try-with-resources: the name is still needed after close() to check that the player
		// has gone.
		OtherPlayer other = new OtherPlayer(LoginJourneyTest.unique("Ot"));
		try {
			// The other enters the town: each is told of the other, the other at the entry point.
			other.send(0x30202, "sceneType", 2, "sceneId", 1);
			// (the pushes of the players already there: the player's among them)
			for (int i = 0; !UserProfileProto.parseFrom(other.await(0x30302)).getName().equals(me); i++)
				assertTrue("the other was not told of the player", i < 50);
			LoginJourneyTest.screenShows("  other player '" + other.name + "' at 640,400\n");
			// The other walks: the display follows it to the path's end.
			other.send(0x30102, "posX", "640,704,768,", "posY", "400,400,464,");
			LoginJourneyTest.screenShows("  other player '" + other.name + "' at 768,464\n");
			// The player walks: the other is told the path.
			walk(town, host, 28, 16);
			MoveProto walked = MoveProto.parseFrom(other.await(0x30502));
			while (!walked.getUserList(0).getName().equals(me)) walked = MoveProto.parseFrom(other.await(0x30502));
			// The path's last x is 896, tile 28's corner (28*32), followed by the list's trailing
			// comma.
			assertTrue(walked.getUserList(0).getPosX().endsWith(",896,"));
		} finally {
			other.close();
		}
		// The other leaves: gone from the display.
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.screen().contains("  other player '" + other.name + "'"); DeviceConsole.run(100))
			assertTrue(DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	@Test
	public void l1ANewRolePlaysTheOpeningTutorialThenFollowsTheGuides() {
		System.setProperty("gameserver.guide", "1");
		try {
			user.newRoleInTown(LoginJourneyTest.unique("G"));
		} finally {
			System.clearProperty("gameserver.guide");
		}
		UserVO me = UserCenter.getInstance().getHost();
		// L1: the opening pictures, then the tutorial battle (guide/script.scp) and its sayings; a tap moves on.
		sayingShows("何人敢闯我黄巾大营？", 40000);
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("黄巾将"));
		tapScreen();
		sayingShows(me.name + "：贼将休走，看招！", 5000);
		tapScreen();
		sayingShows("关羽：末将助你一臂之力！", 5000);
		tapScreen();
		sayingShows("好厉害……撤！", 10000);
		tapScreen();
		// L3: the town's first guide opens with its dialogue, a line a tap.
		sayingShows("欢迎来到桃源村！", 5000);
		// By the town's first guide, the shared preferences hold the key uid|new_user.
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("WarGame_new", Context.MODE_PRIVATE).contains(me.uid + "|new_user"));
		tapScreen();
		sayingShows(me.name + "：这是哪里？", 5000);
		tapScreen();
		sayingShows("这里是桃源村，先看看世界地图吧。", 5000);
		tapScreen();
		// L2: the arrow on each step's target; doing the step moves it on, and the guide's end goes to the server.
		for (long end = System.currentTimeMillis() + 5000; !DeviceConsole.screen().contains("GuideArrow"); DeviceConsole.run(100))
			assertTrue("no guide arrow:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		// The arrow shares its parent with the world map button's target, so it stands beside that
		// button.
		assertTrue(GuideManager.getInstance().globalArrow.getParent() == UIManager.getInstance().getTarget("UI_shijieditu").getParent());
		tapImage("taoyuancun");
		// Below level 5 the tap gives the level tip, not the map; the next step's arrow is then
		// checked on the quest panel.
		LoginJourneyTest.screenShows("\"该功能5级开放！\"");
		// The next step's arrow is on the quest panel's accept button.
		tapNpc(800, 450);
		user.waitFor("npcName");
		user.tap("[主]初入桃源");
		user.waitFor("接受任务");
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("GuideArrow")
				&& GuideManager.getInstance().globalArrow.getParent() == UIManager.getInstance().getTarget("renwu_jieshourenwu").getParent());
		user.tap("接受任务");
		// The guide's end: the server gives the next guide (2, from level 5: no arrow yet).
		for (long end = System.currentTimeMillis() + 5000; me.quest.doingGuideId != 2; DeviceConsole.run(100))
			assertTrue("the guide did not move on", System.currentTimeMillis() < end);
		// Guide 2 starts at level 5, so no arrow shows yet for this new role.
		assertTrue(DeviceConsole.screen(), !DeviceConsole.screen().contains("GuideArrow"));
		// The quest accepted with the guide's end stays accepted (a talk: done at once): its panel hands it in.
		user.waitFor("完成任务");
		user.tap("完成任务");
		LoginJourneyTest.screenShows("\"银两+100,经验+50,");
		waitForTracker("[主]村中巡视", "(可接)");
	}

	@Test
	public void l2bAtItsLevelAGuidePointsAtAnNpcThenSelectsACheckpointInTheWindowItOpens() {
		// Both properties are set only for creation and cleared in finally, even if creation
		// fails.
		System.setProperty("gameserver.startLevel", "5");
		System.setProperty("gameserver.guide", "2");
		try {
			user.newRoleInTown(LoginJourneyTest.unique("P"));
		} finally {
			System.clearProperty("gameserver.startLevel");
			System.clearProperty("gameserver.guide");
		}
		UserVO me = UserCenter.getInstance().getHost();
		// Guide 2's first step: the arrow stands on the town's map at the campaign's NPC (传送使, FRONT_SCENE 1: 620,450).
		for (long end = System.currentTimeMillis() + 5000; !DeviceConsole.screen().contains("GuideArrow"); DeviceConsole.run(100))
			assertTrue("no guide arrow:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		// The arrow is on the scene stage, not the HUD, and its x is the NPC's 620.
		assertTrue(GuideManager.getInstance().globalArrow.getStage() == SceneManager.getInstance().getCurScene().getScene()
				&& GuideManager.getInstance().globalArrow.getX() == 620);
		// Walking to it opens the campaign window, where the next step selects checkpoint 10101: 涿郡's tips, as a tap on it.
		tapNpc(620, 450);
		user.waitFor("instanceClose");
		user.waitFor("easyLevelFight");
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("dungeonName", "涿郡"));
		// The guide's end goes to the server, which gives the next guide (none after 2).
		for (long end = System.currentTimeMillis() + 5000; me.quest.doingGuideId != 0; DeviceConsole.run(100))
			assertTrue("the guide did not move on", System.currentTimeMillis() < end);
	}

	/** Runs frames until the guide's saying shows this line. */
	private static void sayingShows(String line, long millis) {
		// The line is wrapped in quotes because the dump quotes label texts, so partial matches of
		// longer lines are avoided.
		for (long end = System.currentTimeMillis() + millis; !DeviceConsole.screen().contains("\"" + line + "\""); DeviceConsole.run(100))
			assertTrue("no saying \"" + line + "\":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	private static void tapScreen() {
		// A fixed point on screen, followed by 300 ms of frames for the saying to move on.
		DeviceConsole.tap((Activity) Gdx.app, 640, 300);
		DeviceConsole.run(300);
	}

	/** Taps the world map's close button (the first button of its map, as WorldStage adds it). */
	private static void tapWorldMapClose() {
		// Finds the WorldStage line in the dump, then on the third line after it the PressButton's
		// bounds as x,y WxH.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("WorldStage [^\\n]*\n[^\\n]*\n[^\\n]*\n *PressButton \\[(\\d+),(\\d+) (\\d+)x(\\d+)\\]").matcher(DeviceConsole.screen());
		assertTrue(DeviceConsole.screen(), m.find());
		// Taps the middle of the bounds: [10,20 40x60] gives 10+20 = 30 and 20+30 = 50.
		DeviceConsole.tap((Activity) Gdx.app, Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f, Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f);
		DeviceConsole.run(500);
	}

	/** Taps the first widget on screen that shows this atlas region. */
	private static void tapImage(String region) {
		DeviceConsole.run(600); // the HUD may be rebuilt just after the town shows
		// Bounds followed by the region name in parentheses; x and y may be negative for a widget
		// partly off screen.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[(-?\\d+),(-?\\d+) (\\d+)x(\\d+)\\] \\(" + region + "\\)").matcher(DeviceConsole.screen());
		assertTrue(region + " is not on screen:\n" + DeviceConsole.screen(), m.find());
		DeviceConsole.tap((Activity) Gdx.app, Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f, Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f);
	}

	/** Taps the function button of the NPC panel on the HUD. */
	static void tapFunctionButton() throws Exception {
		// The field is private on HudStageNew, so setAccessible is needed before the instance's
		// value can be read.
		java.lang.reflect.Field panel = HudStageNew.class.getDeclaredField("npcShowPanel");
		panel.setAccessible(true);
		com.badlogic.gdx.scenes.scene2d.Actor button = ((NpcShowPanel) panel.get(HudStageNew.getInstance())).funcBtn;
		// The button's middle goes to HUD stage coordinates, then to screen coordinates for the
		// tap.
		Vector2 at = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
		at = HudStageNew.getInstance().stageToScreenCoordinates(at);
		DeviceConsole.tap((Activity) Gdx.app, at.x, at.y);
	}

	/** Taps 村长, then in his panel the quest, then the quest panel's button. */
	private void atNpcTake(String quest, String button) {
		// 800,450 is 村长's FRONT_SCENE placing.
		tapNpc(800, 450);
		user.waitFor("npcName");
		user.tap(quest);
		user.waitFor(button);
		user.tap(button);
	}

	private void waitForTracker(String quest, String state) {
		// Loops until both the title and the state show, running 100 ms of frames per pass and
		// failing after 10 s.
		for (long end = System.currentTimeMillis() + 10000; !LoginJourneyTest.shows("questTitle", quest) || !LoginJourneyTest.shows("questState", state);) {
			assertTrue("the tracker does not show " + quest + state + ":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			DeviceConsole.run(100);
		}
	}

	// ---- acting on the town's map ----

	/** Taps the NPC that FRONT_SCENE places at x, y (the middle of its foot, y up): the player walks to it. */
	static void tapNpc(float x, float y) {
		SceneStage town = SceneManager.getInstance().getCurScene().getScene();
		DeviceConsole.run(600); // the map ignores a tap within 500 ms of the last
		// The tap lands 75 above the foot point, then goes through the scene stage to screen
		// coordinates.
		Vector2 screen = town.stageToScreenCoordinates(new Vector2(x, y + 75));
		DeviceConsole.tap((Activity) Gdx.app, screen.x, screen.y);
	}

	/** Taps the tile's centre on screen and runs frames until the player stands still. */
	static void walk(SceneStage town, MoveActor host, int column, int row) {
		DeviceConsole.run(600); // the map ignores a tap within 500 ms of the last
		// The tile's centre in stage coordinates with y flipped, since rows count from the top.
		// For row 16 of a 32-pixel map, y = mapHeight*32 - 16*32 - 16.
		Vector2 stage = new Vector2(column * town.tiledW + town.tiledW / 2, town.mapHeight * town.tiledH - row * town.tiledH - town.tiledH / 2);
		Vector2 screen = town.stageToScreenCoordinates(stage);
		DeviceConsole.tap((Activity) Gdx.app, screen.x, screen.y);
		// Single frames while the host has actions, so the walk's end is seen at once; the
		// assertion fails after 30 s.
		for (long end = System.currentTimeMillis() + 30000; host.getActions().size > 0; DeviceConsole.frame())
			assertTrue("still walking to " + column + "," + row, System.currentTimeMillis() < end);
	}

	static Vector2 tile(SceneStage town, Vector2 mapPos) {
		// The int casts drop the fraction, so 912,528 gives tile 28,16 with 32-pixel tiles.
		return new Vector2((int) (mapPos.x / town.tiledW), (int) (mapPos.y / town.tiledH));
	}
}
