package com.evdarix.wargame.scene.tiled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.inwin8.map.AStarFinder;
import com.inwin8.map.Field2D;

import java.util.LinkedList;

import org.junit.Test;

/**
 * The path search of BaseTiledMapStage.findPath: the hit grid [row][column] wrapped in a Field2D,
 * tiles taken from map pixels as getTilePos does, and AStarFinder.find with the finder's flying
 * switch as findPath uses it. (The stage itself needs the engine, a TMX map and the host actor.)
 */
public class PathSearchTest {
	private static final int TILE = 32;
	private static final int[][] HIT_MAP = {
			{ 0, 0, 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, -1, -1, -1 },
			{ 0, 0, -1, 0, -1, 0, -1 },
			{ 0, 0, 0, 0, -1, -1, -1 },
			{ 0, 0, 0, 0, 0, 0, 0 } };

	private final Field2D mapField = new Field2D(HIT_MAP, TILE, TILE);
	private final AStarFinder aStarFinder = new AStarFinder();

	private LinkedList<Vector2> search(float fromX, float fromY, float toX, float toY) {
		Vector2 start = new Vector2((float) Math.floor(fromX / TILE), (float) Math.floor(fromY / TILE));
		Vector2 end = new Vector2((float) Math.floor(toX / TILE), (float) Math.floor(toY / TILE));
		LinkedList<Vector2> list;
		if (mapField.getType((int) start.y, (int) start.x) == -1) {
			aStarFinder.setFlying(true);
			list = AStarFinder.find(mapField, start, end, false);
			aStarFinder.setFlying(false);
		} else {
			list = AStarFinder.find(mapField, start, end, false);
		}
		return list;
	}

	@Test
	public void findsAPathRoundABlockedCell() {
		// from column 1 to column 3 of row 2, with column 2 of that row blocked
		LinkedList<Vector2> list = search(1 * TILE + 5, 2 * TILE + 5, 3 * TILE + 5, 2 * TILE + 5);
		assertNotNull(list);
		assertEquals(new Vector2(1, 2), list.getFirst());
		assertEquals(new Vector2(3, 2), list.getLast());
		Vector2 prev = null;
		for (Vector2 tile : list) {
			assertNotEquals(-1, mapField.getType((int) tile.y, (int) tile.x));
			if (prev != null) {
				assertTrue(Math.abs(tile.x - prev.x) <= 1 && Math.abs(tile.y - prev.y) <= 1);
				// no corner cut across the blocked cell
				assertNotEquals(-1, mapField.getType((int) prev.y, (int) tile.x));
				assertNotEquals(-1, mapField.getType((int) tile.y, (int) prev.x));
			}
			prev = tile;
		}
		// the shortest way round: up, two across, down (no diagonal past the blocked corner)
		assertEquals(5, list.size());
	}

	@Test
	public void findsNoPathToAWalledInCell() {
		LinkedList<Vector2> list = search(1 * TILE, 2 * TILE, 5 * TILE + 5, 2 * TILE + 5);
		assertTrue(list == null || list.size() <= 1);
	}
}
