/*
 * Stand-in for the path-finding library no registry serves: A* over a Field2D. Steps go to the
 * eight neighbours (a diagonal only when both cells beside it are walkable), at cost 10 straight
 * and 14 diagonal. Paths are tiles, x the column and y the row, the start tile first. A block
 * cell may be the end (the walker then stops on the cell before it).
 * While flying is on (shared by every finder, as find is static) block cells may be crossed, at
 * a high cost, so a walker standing on one can get off it.
 */
package com.inwin8.map;

import com.badlogic.gdx.math.Vector2;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.PriorityQueue;

public class AStarFinder {
	private static final int BLOCK_COST = 1000;
	private static boolean flying;

	public void setFlying(boolean flying) {
		AStarFinder.flying = flying;
	}

	/**
	 * The tile path from startTile to endTile, or null when there is none. fly crosses blocks for
	 * this search as setFlying(true) does.
	 */
	public static LinkedList<Vector2> find(Field2D field, Vector2 startTile, Vector2 endTile, boolean fly) {
		boolean crossBlocks = fly || flying;
		int rows = field.getRows(), cols = field.getCols();
		int sc = (int) startTile.x, sr = (int) startTile.y, ec = (int) endTile.x, er = (int) endTile.y;
		if (sr < 0 || sc < 0 || sr >= rows || sc >= cols || er < 0 || ec < 0 || er >= rows || ec >= cols) {
			return null;
		}
		int[] g = new int[rows * cols];
		int[] parent = new int[rows * cols];
		Arrays.fill(g, Integer.MAX_VALUE);
		boolean[] closed = new boolean[rows * cols];
		// entries are {f, cell}
		PriorityQueue<int[]> open = new PriorityQueue<int[]>(64, (a, b) -> a[0] != b[0] ? a[0] - b[0] : a[1] - b[1]);
		int start = sr * cols + sc, end = er * cols + ec;
		g[start] = 0;
		parent[start] = -1;
		open.add(new int[] { heuristic(sr, sc, er, ec), start });
		while (!open.isEmpty()) {
			int cell = open.poll()[1];
			if (closed[cell]) {
				continue;
			}
			if (cell == end) {
				LinkedList<Vector2> path = new LinkedList<Vector2>();
				for (int c = end; c != -1; c = parent[c]) {
					path.addFirst(new Vector2(c % cols, c / cols));
				}
				return path;
			}
			closed[cell] = true;
			int r = cell / cols, c = cell % cols;
			for (int dr = -1; dr <= 1; dr++) {
				for (int dc = -1; dc <= 1; dc++) {
					int nr = r + dr, nc = c + dc;
					if ((dr == 0 && dc == 0) || nr < 0 || nc < 0 || nr >= rows || nc >= cols || closed[nr * cols + nc]) {
						continue;
					}
					int cost = dr != 0 && dc != 0 ? 14 : 10;
					if (field.getType(nr, nc) == -1 && nr * cols + nc != er * cols + ec) {
						if (!crossBlocks) {
							continue;
						}
						cost += BLOCK_COST;
					}
					if (dr != 0 && dc != 0 && !crossBlocks && (field.getType(r, nc) == -1 || field.getType(nr, c) == -1)) {
						continue;
					}
					int next = nr * cols + nc;
					if (g[cell] + cost < g[next]) {
						g[next] = g[cell] + cost;
						parent[next] = cell;
						open.add(new int[] { g[next] + heuristic(nr, nc, er, ec), next });
					}
				}
			}
		}
		return null;
	}

	/** Octile distance in step costs; never more than the true cost. */
	private static int heuristic(int r, int c, int er, int ec) {
		int dr = Math.abs(r - er), dc = Math.abs(c - ec);
		return 10 * Math.max(dr, dc) + 4 * Math.min(dr, dc);
	}
}
