/*
 * Thins a tile path by removing waypoints that a straight line can skip, then writes the path as
 * comma-separated pixel coordinates. smoothing edits the list in place and keeps the first and
 * last points. canBeSmoothed decides whether a segment is clear: a Field2D cell counts as blocked
 * when its getType value is nonzero. pathFormat is meant to run after smoothing, to turn the
 * remaining tile points into pixel strings.
 */
package com.evdarix.wargame.utils;

import com.badlogic.gdx.math.Vector2;
import com.inwin8.map.Field2D;

import java.util.LinkedList;

/**
 * @Description: 这个类实现了路径平滑算法， 用于寻路
 */
public class PathSmoothing {

	private static boolean canBeSmoothed(Field2D field2D,Vector2 start, Vector2 end) {
		boolean canBeSmmoth = true;
		
		// Equal endpoints count as clear. Otherwise the longer axis has a nonzero span, so the
		// slope below never divides by zero.
		if (!start.equals(end)) {
			
			float left = Math.min(start.x, end.x);
			float bottom = Math.min(start.y, end.y);
			
			float right = Math.max(start.x, end.x);
			float top = Math.max(start.y, end.y);
			
			// The code steps one whole unit along the longer axis, skipping both endpoints, and
			// computes where the line sits on the other axis. From (0,0) to (4,2) the slope is
			// k=0.5. At x=1 the line is at 0.5, so cells 0 and 1 are checked; at x=2 it is at 1.0,
			// so ceil and floor are the same cell.
			if (Math.abs(left - right) >= Math.abs(bottom - top)) {
				
				float k = (end.y - start.y) / (end.x - start.x);
				
				for (int x = (int) left + 1; x < right; x++) {
					float temp =  k * (x - left)  + (start.x <= end.x ? start.y : end.y);
					float up = (float) Math.ceil(temp);
					float down = (float) Math.floor(temp);
					
					boolean a = field2D.getType((int) up, x) != 0;
					boolean b = field2D.getType((int) down, x)  != 0;
					// The segment is rejected only when both cells next to the line are blocked.
					if (a  && b) {
						canBeSmmoth = false;
						break;
					}
				}
			}
			else {
				
				float k = (end.x - start.x) / (end.y - start.y);
				
				for (int y = (int) bottom + 1; y < top; y++) {
					
					float temp =  k * (y - bottom) + (start.y <= end.y ? start.x : end.x);
					float up = (float) Math.ceil(temp);
					float down = (float) Math.floor(temp);
					
					boolean a = field2D.getType(y, (int) up) != 0;
					boolean b = field2D.getType(y, (int) down)  != 0;
					if (a && b) {
						
						canBeSmmoth = false;
						break;
					}
				}
			}
		}
		return canBeSmmoth;
	}
	
	/**
	 * @Description: 将路径转化成以逗号分隔的像素坐标，起点在前
	 */
	public static void pathFormat(LinkedList<Vector2> path, Field2D field2D, StringBuilder pathX, StringBuilder pathY, int startX, int startY) {

		pathX.append(startX);
		pathX.append(",");
		
		pathY.append(startY);
		pathY.append(",");
		
		for (Vector2 v : path) {
			// Tile x is converted with tilesToHeightPixels and tile y with tilesToWidthPixels. The
			// start pixel coordinates go first, and every value, including the last, ends with a
			// comma.
			int x =  field2D.tilesToHeightPixels((int) v.x);
			int y = field2D.tilesToWidthPixels((int) v.y);
			
			pathX.append(x);
			pathX.append(",");

			pathY.append(y);
			pathY.append(",");

		}
	}
	
	/**
	 * @Description: 路径平滑算法 在A* 搜索的基础上
	 */
	public static void smoothing(Field2D field2D, LinkedList<Vector2> path) {
		if (field2D == null) {
			
			return;
		}

		if ( path == null) {
			
			return;
		}
		
		// 少于3个点的路径不需要平滑
		if (path.size() < 3) {
			
			return;
		}
		
		Vector2 parent = path.getFirst();
		// parent is the last point that was kept. If parent can see path[i] directly, the point
		// between them is removed. The list then shrinks, and i already indexes the next
		// candidate. For A,B,C,D with A→C clear, B is dropped and the loop ends, because i=2 is no
		// longer less than size-1=2.
		for (int i = 2; i < path.size() - 1;) {

			if (canBeSmoothed(field2D, parent, path.get(i))) {
				
				path.remove(i - 1);
			} else {
				
				parent = path.get(i);
				i = i + 2;
			}
		}
		return;
	}
}
