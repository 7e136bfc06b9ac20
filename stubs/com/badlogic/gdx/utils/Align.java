/*
 * Replacement for the com.badlogic.gdx.utils.Align of later libGDX versions, which libGDX 1.1.0
 * lacks (1.1.0 keeps the same bit flags in scene2d.utils.Align). Only the flags the project uses.
 */
package com.badlogic.gdx.utils;

public class Align {
	public static final int center = 1;
	public static final int left = 8;
	public static final int right = 16;
}
