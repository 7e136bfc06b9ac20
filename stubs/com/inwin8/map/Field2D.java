/*
 * Stand-in for the path-finding library no registry serves: the walkable grid of a tiled map.
 * The grid is hitMap[row][column], row 0 at the top of the map; its codes are 0 free, 1 hide
 * (walkable, drawn faded) and -1 block. Pixels are map pixels, y growing downwards.
 */
package com.inwin8.map;

public class Field2D {
	private final int[][] hitMap;
	private final int tileW;
	private final int tileH;

	public Field2D(int[][] hitMap, int tileW, int tileH) {
		this.hitMap = hitMap;
		this.tileW = tileW;
		this.tileH = tileH;
	}

	int getRows() {
		return hitMap.length;
	}

	int getCols() {
		return hitMap.length == 0 ? 0 : hitMap[0].length;
	}

	/** The code of a cell; a cell outside the grid counts as a block. */
	public int getType(int row, int col) {
		if (row < 0 || col < 0 || row >= getRows() || col >= getCols()) {
			return -1;
		}
		return hitMap[row][col];
	}

	/** Pixel x of a column's corner (callers pass the column here). */
	public int tilesToHeightPixels(int tileX) {
		return tileX * tileW;
	}

	/** Pixel y of a row's corner (callers pass the row here). */
	public int tilesToWidthPixels(int tileY) {
		return tileY * tileH;
	}

	/**
	 * The facing from (x1, y1) to (x2, y2) in map pixels, by the nearest of eight directions:
	 * 0 left, 1 right, 2 up-left, 3 up-right, 4 down-left, 5 down-right, 6 up, 7 down; -1 when
	 * the points are the same.
	 */
	public static int getDirectionBy4i(int x1, int y1, int x2, int y2) {
		if (x1 == x2 && y1 == y2) {
			return -1;
		}
		// y grows downwards, so up is -dy
		int sector = (int) Math.round(Math.toDegrees(Math.atan2(y1 - y2, x2 - x1)) / 45.0);
		switch (sector) {
		case 0: return 1;
		case 1: return 3;
		case 2: return 6;
		case 3: return 2;
		case -1: return 5;
		case -2: return 7;
		case -3: return 4;
		default: return 0;
		}
	}
}
