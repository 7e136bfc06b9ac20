/*
 * Drives the game from the start into the town, then taps map tiles and checks the host's walking
 * against the stage's hit map. Each test launches through a shared LoginJourneyTest driver and
 * then stores the current scene and the host actor in fields. The helpers walkTo, tapTile, tileAt
 * and center all read those fields, so they may only run after that setup. walkTo taps through
 * tapTile, checks the waypoints of the single SequenceAction it queues, and then steps frames
 * until the walk ends. The first test also makes a tap that must queue nothing.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.humanlike.action.HumanAstarAction;
import com.evdarix.wargame.stage.SceneStage;

/**
 * The host's path search in the town (BaseTiledMapStage.findPath, on a tap on the map),
 * reached from the start as LoginJourneyTest's a3 does: quick start, a new role, the town. In
 * new_ui/map/town1.tmx a house blocks columns 40-47 / rows 5-9 (rows from the top) but for the
 * walkable cell it walls in, column 43 / row 7. A tap beyond the house walks the host round it;
 * a tap on the walled-in cell finds no path and the host stays.
 */
@RunWith(GameProcessRunner.class)
public class TownPathSearchTest {
	/**
	 * This is the value in the stage's hitMap for a cell the host may not stand on; every waypoint
	 * and every position while walking is checked against it.
	 */
	private static final int BLOCK = -1;
	/**
	 * The driver is reused for the server, the activity and the taps; setup and teardown delegate
	 * to it so both test classes share one lifecycle.
	 */
	private final LoginJourneyTest user = new LoginJourneyTest();
	private SceneStage town;
	private MoveActor host;

	@Before
	public void serverAndActivity() throws Exception {
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	@Test
	public void theHostWalksRoundAHouseAndFindsNoWayIntoAWalledInCell() {
		user.launch();
		user.tap("btnQuickStart");
		user.waitFor("nameField");
		user.enter("nameField", "Qian");
		user.tap("createBtn");
		LoginJourneyTest.waitForTown();
		town = SceneManager.getInstance().getCurScene().getScene();
		host = UserCenter.getInstance().hostActor;
		// Every new role starts at this point, so the walks that follow begin from a known place.
		assertEquals(new Vector2(640, 400), host.getMapPos());

		// West of the house (the camera follows, so the house comes into view), then east of it on its rows.
		walkTo(34, 7);
		walkTo(52, 7);
		// This is a copy, so the later comparison is against where the host stood before the
		// refused tap, not against a vector the host may update.
		Vector2 there = host.getMapPos().cpy();

		tapTile(43, 7);
		// A second of frames gives the path search time to queue a walk if it had found one.
		DeviceConsole.run(1000);
		assertEquals("the host walked to the walled-in cell", 0, host.getActions().size);
		assertEquals(there, host.getMapPos());
	}

	/** A tap on the tile beside the host's gives a path of two nodes; the host walks there too. */
	@Test
	public void theHostWalksToTheTileBesideIt() {
		user.launch();
		user.tap("btnQuickStart");
		user.waitFor("nameField");
		user.enter("nameField", LoginJourneyTest.unique("Z"));
		user.tap("createBtn");
		LoginJourneyTest.waitForTown();
		town = SceneManager.getInstance().getCurScene().getScene();
		host = UserCenter.getInstance().hostActor;

		walkTo(34, 7);
		walkTo(35, 7);
	}

	/**
	 * Taps the tile's centre: the host's route and every place it stands on while walking are off
	 * the blocks, and it stops on the tapped point (a screen pixel from the tile's centre).
	 */
	private void walkTo(int column, int row) {
		tapTile(column, row);
		// A found path shows up as exactly one action on the host; zero means the search failed,
		// and the screen dump goes into the failure message.
		assertEquals("no walk to " + column + "," + row + ":\n" + DeviceConsole.screen(), 1, host.getActions().size);
		Vector2 last = null;
		// Each HumanAstarAction leg carries one waypoint in map pixels, and the loop keeps the
		// last one so it can be matched to the tapped tile.
		for (Action leg : ((SequenceAction) host.getActions().first()).getActions())
			if (leg instanceof HumanAstarAction) {
				last = new Vector2(((HumanAstarAction) leg).getX(), ((HumanAstarAction) leg).getY());
				assertNotEquals("route through a block at " + last, BLOCK, tileAt(last));
			}
		// The 2-pixel slack covers the rounding of the tap to a screen pixel on its way back to
		// map coordinates.
		assertTrue("the route ends at " + last, last != null && last.dst(center(column, row)) < 2);
		// Frames are stepped one at a time until the action list empties, with a 30-second
		// real-time cap so that a stuck walk fails instead of hanging.
		for (long end = System.currentTimeMillis() + 30000; host.getActions().size > 0; DeviceConsole.frame()) {
			assertNotEquals("on a block at " + host.getMapPos(), BLOCK, tileAt(host.getMapPos()));
			assertTrue("still walking to " + column + "," + row, System.currentTimeMillis() < end);
		}
		assertTrue("the host stopped at " + host.getMapPos(), host.getMapPos().dst(center(column, row)) < 2);
	}

	private int tileAt(Vector2 mapPos) {
		// The hitMap is indexed row first. Truncating the map pixels by the tile size gives the
		// cell, so a point exactly on a tile edge counts in the tile after it.
		return town.hitMap[(int) (mapPos.y / town.tiledH)][(int) (mapPos.x / town.tiledW)];
	}

	/** The centre of a tile in map pixels (y from the top, as the stage's map positions are). */
	private Vector2 center(int column, int row) {
		// For example, column 34 gives x = 34 * tiledW + tiledW / 2, the middle of that tile
		// across.
		return new Vector2(column * town.tiledW + town.tiledW / 2, row * town.tiledH + town.tiledH / 2);
	}

	/** Taps the tile's centre on screen; the map takes the tap (its click effect shows there). */
	private void tapTile(int column, int row) {
		// The map ignores a touch within half a second (real time) of the one before, as a user's hand is slower.
		DeviceConsole.run(600);
		// Stage y runs up from the bottom, so the map's top-down centre is flipped against the
		// full map height (mapHeight tiles of tiledH) before it is projected to the screen.
		Vector2 stage = new Vector2(center(column, row).x, town.mapHeight * town.tiledH - center(column, row).y);
		Vector2 screen = town.stageToScreenCoordinates(stage.cpy());
		DeviceConsole.run(600); // the map ignores a tap within 500 ms of the last
		DeviceConsole.tap((Activity) Gdx.app, screen.x, screen.y);
		boolean clicked = false;
		for (MSimpleActor effect : town.getAniList())
			clicked |= stage.dst(effect.getX(), effect.getY()) < 2;
		assertTrue("the map did not take the tap at " + column + "," + row + ":\n" + DeviceConsole.screen(), clicked);
	}
}
