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
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.humanlike.NpcActor;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.new_ui.instance.CheckPointTable;
import com.evdarix.wargame.stage.SceneStage;

import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

/**
 * Issue 16, the battles: from the town's campaign NPC to a checkpoint fight, the battle view
 * playing the server's rounds and the result window (stubs/gameserver/BattleArea.java and
 * tables/battle.xml: checkpoint 10101 is won by a new role's commander, 10103's boss can't be beaten).
 */
@RunWith(GameProcessRunner.class)
public class BattleJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "60");
		user.serverAndActivity();
	}

	@After
	public void close() {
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
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("easyCash", "100") && LoginJourneyTest.shows("easyXp", "50"));
		user.tap("easyLevelFight");
		// The checkpoint's dialogue before its first fight: a tap for each line.
		user.waitFor("Rebels ahead!");
		DeviceConsole.tap((Activity) Gdx.app, 640, 384);
		DeviceConsole.run(300);
		DeviceConsole.tap((Activity) Gdx.app, 640, 384);
		// The fighters with their hp bars: the commander, and the guard's two rebels at 60 hp.
		String battle = waitForScreen("HumanlikeBloodTip");
		assertTrue(battle, battle.contains("黄巾兵") && battle.matches("(?s).*ProgressBar \\[[^]]*\\] \"60\".*"));
		user.waitFor("fightWinRoot");
		// The first pass: the checkpoint's xp and silver and its first-pass drop (200 silver).
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("xpNum", "50") && LoginJourneyTest.shows("cashNum", "300"));
		// The replay plays the cached battle again: twice the speed (level 60), then skipped to its end.
		user.tap("fightWinReplay");
		waitForScreen("HumanlikeBloodTip");
		tapBattleButton(5);
		assertEquals(2f, WarGameConstants.BATTLE_PLAY_SPEED, 0);
		tapBattleButton(1280 - 5);
		user.waitFor("fightWinConfirm");
		user.tap("fightWinConfirm");
		for (long end = System.currentTimeMillis() + 5000; UserCenter.getInstance().getHost().power == power; DeviceConsole.run(100))
			assertTrue("stamina not spent", System.currentTimeMillis() < end);
		assertEquals(power - 5, UserCenter.getInstance().getHost().power);
		assertTrue(UserCenter.getInstance().getUserInstanceVO().userInstanceLogic.isPass(10101));
	}

	/** Taps the battle view's button at that x (the speed at the left, the skip at the right). */
	private void tapBattleButton(float x) {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; DeviceConsole.run(100))
			for (Actor a : BattleManager.getInstance().getBattleStage().getActors())
				if (a.isVisible() && (a.getX() == x || a.getX() + a.getWidth() == x) && a.getY() == 5) {
					tap(a);
					return;
				}
		throw new AssertionError("no battle button at " + x + ":\n" + DeviceConsole.screen());
	}

	/** Taps the town's campaign NPC: the host walks to it and the instance window opens. */
	private void openCampaign() throws Exception {
		SceneStage town = SceneManager.getInstance().getCurScene().getScene();
		// The town draws its people itself: they stand in its list of people, not on its root.
		java.lang.reflect.Field people = com.evdarix.wargame.scene.tiled.BaseTiledMapStage.class.getDeclaredField("humanActorArr");
		people.setAccessible(true);
		NpcActor npc = null;
		for (Object a : (com.badlogic.gdx.utils.Array<?>) people.get(town))
			if (a instanceof NpcActor && ((NpcActor) a).getNpc().action == NpcActionType.tp) npc = (NpcActor) a;
		assertNotNull("no campaign NPC in the town", npc);
		Vector2 at = town.stageToScreenCoordinates(new Vector2(npc.actorRect.x + npc.actorRect.width / 2, npc.actorRect.y + npc.actorRect.height / 2));
		DeviceConsole.tap((Activity) Gdx.app, at.x, at.y);
		user.waitFor("instanceClose");
	}

	/** Taps the icon of the dungeon of that name on the instance map. */
	private void tapCheckpoint(String dungeon) {
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; DeviceConsole.run(100))
			for (Actor a : all(stageOf("instanceClose").getRoot()))
				if (a instanceof CheckPointTable && a.isVisible() && text((Group) a).contains(dungeon))
					for (Actor b : ((Group) a).getChildren())
						if (b instanceof AdvancedImageButton) {
							DeviceConsole.run(500);
							tap(b);
							return;
						}
		throw new AssertionError("no dungeon " + dungeon + ":\n" + DeviceConsole.screen());
	}

	private static String text(Group g) {
		StringBuilder s = new StringBuilder();
		for (Actor a : g.getChildren()) s.append(DeviceConsole.text(a));
		return s.toString();
	}

	private static Stage stageOf(String name) {
		for (Actor a : all(SceneManager.getInstance().getCurScene().getScene().getRoot())) if (name.equals(a.getName())) return a.getStage();
		for (com.badlogic.gdx.InputProcessor p : ((com.badlogic.gdx.InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors())
			if (p instanceof Stage) for (Actor a : all(((Stage) p).getRoot())) if (name.equals(a.getName())) return (Stage) p;
		throw new AssertionError(name + " on no stage");
	}

	private static void tap(Actor a) {
		Vector2 c = a.getStage().stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
		DeviceConsole.tap((Activity) Gdx.app, c.x, c.y);
	}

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
		for (long end = System.currentTimeMillis() + 30000;; DeviceConsole.run(100)) {
			String s = DeviceConsole.screen();
			if (s.contains(text)) return s;
			assertTrue(text + " did not show:\n" + s, System.currentTimeMillis() < end);
		}
	}
}
