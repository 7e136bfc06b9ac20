package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.stage.SceneStage;

/**
 * Issue 15's town jobs from the start, as the user does them: B1 walking (a tap on the map walks
 * the A* path, a tap on a block stops short of it; the server keeps the place, so a later login
 * stands the player there).
 */
@RunWith(GameProcessRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TownJourneyTest {
	/** Where b1 leaves the game's saved login data for the later login (a JVM-wide place: each test has its own class loader). */
	private static final String SAVED = "TownJourneyTest.savedLogin";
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
		SceneStage town = SceneManager.getInstance().getCurScene().getScene();
		MoveActor host = UserCenter.getInstance().hostActor;

		// The house blocks columns 40-47 / rows 5-9 of new_ui/map/town1.tmx: the player stops beside it.
		walk(town, host, 30, 12);
		walk(town, host, 40, 7);
		Vector2 at = tile(town, host.getMapPos());
		assertTrue("stopped at " + at, at.x == 39 && at.y >= 6 && at.y <= 8);

		walk(town, host, 28, 16);
		assertTrue(DeviceConsole.screen(), host.getMapPos().dst(912, 528) < 2);
		System.getProperties().put(SAVED, new HashMap<String, Object>(prefs().getAll()));
	}

	@Test
	public void b1bALaterLoginStandsThePlayerWhereItStopped() {
		@SuppressWarnings("unchecked")
		Map<String, ?> saved = (Map<String, ?>) System.getProperties().get(SAVED);
		Assume.assumeTrue("runs after b1a, whose login it reuses", saved != null);
		SharedPreferences.Editor edit = prefs().edit();
		for (Map.Entry<String, ?> e : saved.entrySet()) {
			if (e.getValue() instanceof Boolean) edit.putBoolean(e.getKey(), (Boolean) e.getValue());
			else if (e.getValue() instanceof Integer) edit.putInt(e.getKey(), (Integer) e.getValue());
			else if (e.getValue() instanceof Long) edit.putLong(e.getKey(), (Long) e.getValue());
			else edit.putString(e.getKey(), String.valueOf(e.getValue()));
		}
		edit.commit();
		user.launch();
		user.tap("btnEnter");
		LoginJourneyTest.waitForTown();
		// The server keeps the last point of the walk it was sent: the corner of that tile.
		assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains(" at 896,512\n"));
	}

	@Test
	public void b5TheTrackerFollowsAQuestToItsNpc() {
		user.newRoleInTown(LoginJourneyTest.unique("Q"));
		MoveActor host = UserCenter.getInstance().hostActor;
		// The new role's quest can be accepted from 村长 (FRONT_SCENE 1 places him at 800,450): the player walks to him.
		user.tap("[主]初入桃源");
		user.waitFor("接受任务");
		assertTrue(host.getMapPos() + "", host.getMapPos().dst(800 + 75, SceneManager.getInstance().getCurScene().getScene().mapHeight * 32 - 450 - 75) < 160);
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("npcName", "村长") && DeviceConsole.screen().contains("\"少侠初来乍到，先四处看看吧。\""));
	}

	// ---- acting on the town's map ----

	/** Taps the tile's centre on screen and runs frames until the player stands still. */
	static void walk(SceneStage town, MoveActor host, int column, int row) {
		DeviceConsole.run(600); // the map ignores a tap within 500 ms of the last
		Vector2 stage = new Vector2(column * town.tiledW + town.tiledW / 2, town.mapHeight * town.tiledH - row * town.tiledH - town.tiledH / 2);
		Vector2 screen = town.stageToScreenCoordinates(stage);
		DeviceConsole.tap((Activity) Gdx.app, screen.x, screen.y);
		for (long end = System.currentTimeMillis() + 30000; host.getActions().size > 0; DeviceConsole.frame())
			assertTrue("still walking to " + column + "," + row, System.currentTimeMillis() < end);
	}

	static Vector2 tile(SceneStage town, Vector2 mapPos) {
		return new Vector2((int) (mapPos.x / town.tiledW), (int) (mapPos.y / town.tiledH));
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("WarGame_sg", Context.MODE_PRIVATE);
	}
}
