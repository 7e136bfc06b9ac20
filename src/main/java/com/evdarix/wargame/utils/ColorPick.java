/*
 * Provides named colours for the UI: a set of fixed custom constants, a lookup from lowercase
 * colour names to library or custom colours, and a parser that turns "#rrggbb" strings into opaque
 * colours. The two fixed-hex getters both go through hexToColor, so the parsing rules below apply
 * to them too.
 */
package com.evdarix.wargame.utils;

import com.badlogic.gdx.graphics.Color;

import java.util.regex.Pattern;

/**
 * @Description: 还有另外一种实现方法， 就是直接全场用16进制颜色值进行
 */
public class ColorPick {

	public static Color BROWN = new Color(0.34f, 0.19f, 0.0f, 1f);
	
	public static Color DARKBROWN = new Color(0.34f, 0.19f, 0.34f, 1f);
	
	public static Color PURPLE = new Color(0.84f, 0.37f, 0.90f, 1f);
	
	public static Color LIGHTRED = new Color(1f, 0.6f, 0f, 1f);
	
	public static Color LIGHTYELLOW = new Color(1f, 1f, 0.8f, 1f);
	
	public static Color GOLD = new Color(1f, 1f, 0f, 1f);
	
	public static Color PURPLISHRED = new Color(1f, 0f, 0.4f, 1f);

	public static Color LIGHTBLUE = new Color(0f, 0.6f, 0.9f, 1);
	
	public static Color getButtonDefaultColor() {
		
		return hexToColor("#522e05");
	}
	
	public static Color getColor(String color) {

		// Matching is exact and case-sensitive, so "Green" or an unknown name falls through to
		// black, and only "lightBlue" is written in camel case. A null argument throws a
		// NullPointerException.
		return color.equals("green") ? Color.GREEN : 
				color.equals("white") ? Color.WHITE : 
				color.equals("red") ? Color.RED : 
				color.equals("yellow") ? Color.YELLOW :
				color.equals("black") ? Color.BLACK :
				color.equals("gray") ? Color.GRAY : 
				color.equals("brown") ? BROWN : 
				color.equals("darkbrown") ? DARKBROWN : 
				color.equals("purple") ? PURPLE : 
				color.equals("orange") ? Color.ORANGE : 
				color.equals("blue") ? Color.BLUE : 
				color.equals("lightred") ? LIGHTRED : 
				color.equals("lightyellow") ? LIGHTYELLOW :
				color.equals("gold") ? GOLD : 
				color.equals("purplishred") ? PURPLISHRED : 
				color.equals("lightBlue") ? LIGHTBLUE : Color.BLACK;
	}

	public static Color getWonderfulColor() {
		
		return hexToColor("#863708");
	}
	
	/**
	 *Description: 16进制颜色值转Color
	 */
	public static Color hexToColor(String hexColor){
		Color tempColor = Color.WHITE;
		// Pattern.matches must match the whole string, so the input must be '#' plus exactly six
		// hex digits of either case. Anything else returns Color.WHITE instead of a new colour.
		if(!Pattern.matches("^#[0-9a-f[A-F]]{6}", hexColor))
			return tempColor;
		else{
			String strR,strG,strB;
			strR = hexColor.substring(1, 3);
			strG = hexColor.substring(3,5);
			strB = hexColor.substring(5);
			float r,g,b;
			// Each channel is a two-digit hex pair scaled to 0..1, for example "#ff8000" gives
			// r=255/255=1.0, g=128/255≈0.50 and b=0.
			r = Integer.valueOf(strR, 16) / 255f;
			g = Integer.valueOf(strG, 16) / 255f;
			b = Integer.valueOf(strB, 16) / 255f;
			tempColor = new Color(r,g,b,1f);
		}
		return tempColor;
	}
}
