/*
 * Holds quality and attribute names as comma-joined strings and ranks them by where each name
 * first occurs in its string. compare and attrCompara rely on String.indexOf, so the order inside
 * the constants sets the ranking. A name missing from the list scores -1, below every listed one.
 */
package com.evdarix.wargame.model.cons;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.utils.ColorPick;

/**
 * 品质
 */
public class Quality
{
	public static final String ATTRIBUTE = "attack, defense, magic_attack, magic_defense, hp, speed, critical,"
			+ "antiCritical, block, antiBlock, skillForce";
	public static final String QUALITIES = "gray,green,blue,purple,gold,orange,red,lightBlue,yellow";
	public static final String GRAY = "gray";
	public static final String GREEN= "green";
	public static final String BLUE = "blue";
	public static final String PURPLE = "purple";
	public static final String GOLD = "gold";
	public static final String ORANGE = "orange";
	public static final String RED = "red";
	public static final String LIGHTBLUE = "lightBlue";

	/**
	 * 属性之间的比较
	 * 
	 * @param qualityA
	 * @param qualityB
	 * @return 0-相等，+-前者高，-后者高
	 */
	public static int attrCompara(String qualityA, String qualityB)
	{
		// indexOf is a substring search, so a name contained in an earlier entry takes that
		// earlier position; the two positions are reduced to -1, 0 or 1.
		int numA = ATTRIBUTE.indexOf(qualityA);
		int numB = ATTRIBUTE.indexOf(qualityB);
		return numA < numB ? -1 : (numA == numB ? 0 : 1);
	}

	/**
	 * 品质之间的比较
	 * 
	 * @param qualityA
	 * @param qualityB
	 * @return 0-相等，+-前者高，-后者高
	 */
	public static int compare(String qualityA, String qualityB)
	{
		// Returns the raw position difference, not -1, 0 or 1: compare("blue", "green") is 11 - 5
		// = 6.
		return QUALITIES.indexOf(qualityA) - QUALITIES.indexOf(qualityB);
	}

	/**
	 * 获取品质的颜色
	 * 
	 * @param quality
	 * @return
	 */
	public static Color getColor(String quality)
	{
		return ColorPick.getColor(quality);
	}
	
	/**
	 * 品质-中文转换
	 */
	public static String getColorName(String quality)
	{
		// Maps seven of the listed qualities to Chinese color names. It returns null for anything
		// else, including lightBlue and yellow, and throws when quality is null.
		return quality.equals(GRAY) ? "灰色" : (quality.equals(GREEN) ? "绿色" : quality
				.equals(BLUE) ? "蓝色" : quality.equals(PURPLE) ? "紫色"
				: quality.equals(GOLD) ? "金色" : quality.equals(ORANGE) ? "橙色" : quality
					.equals(RED) ? "红色" : null);
	}

}
