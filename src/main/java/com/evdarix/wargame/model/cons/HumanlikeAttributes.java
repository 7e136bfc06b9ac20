/*
 * Turns an attribute constant name and a numeric value into display text for the UI. Each
 * formatter first looks the name up in a string array. Names found there are treated as fractions
 * and printed as percentages with one decimal. Other values are truncated to int and passed to the
 * format strings from UITextConstant. Labels come from AttributeType through getAttributeDesc, so
 * a name that is not an AttributeType constant makes every formatter throw.
 */
package com.evdarix.wargame.model.cons;

import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.ui.UITextConstant;

/**
 * 人物属性
 */
public class HumanlikeAttributes
{
	/**
	 * Attributes whose values are fractions, shown as percentages by getFormatDesc and
	 * getFormatDescShort; a value of 0.125 prints as 12.5%.
	 */
	public static String[] doubles = new String[] { "critical", "block", "antiCritical", "antiBlock", "attackPercent", "defensePercent" };
	/**
	 * Wider percentage list checked by getFormatDesc2, which also treats attack, defense, magic
	 * values, speed and hp as fractions.
	 */
	public static String[] doubles2 = new String[] { "critical", "block", "antiCritical", "antiBlock", "attack", "defense","magic_attack", "magic_defense", "speed", "hp" };
	
	public static String[] gemNotDouble = new String[] { "skillForce" };
	
	/**
	 * Throws NullPointerException if the name is not an AttributeType constant.
	 */
	public static String getAttributeDesc(String attribute)
	{
		return AttributeType.parse(attribute).getAttributeName();
	}
	
	/**
	 * 获取属性的简介
	 * 
	 * @param attribute
	 * @return
	 */
	public static String getAttributeDescShort(String attribute)
	{
		// Returns the same full label as getAttributeDesc and throws in the same way for unknown
		// names.
		return AttributeType.parse(attribute).getAttributeName();
	}
	
	/**
	 * 显示基本属性：名称+值
	 * 
	 * @param attribute
	 * @param value
	 * @return
	 */
	public static String getFormatDesc(String attribute, double value)
	{
		// In the percent branch the sign comes from the %f conversion, so critical 0.125 gives the
		// label followed by +12.5% and -0.05 gives -5.0%.
		if (ArrayUtils.indexOf(doubles, attribute, false) > -1)
		{
			if (value >= 0)
			{
				return String.format("%s+%.1f", getAttributeDesc(attribute), value * 100) + "%";
			}
			else
			{
				return String.format("%s%.1f", getAttributeDesc(attribute), value * 100) + "%";
			}
		}
		else
		{
			// Non-percent values are cast to int, which drops any fraction toward zero; negatives
			// use ATTR_JIAN_FORMAT with the magnitude, so -12.7 is passed as 12.
			if (value >= 0)
			{
				return String.format(UITextConstant.ATTR_ADD_FORMAT, getAttributeDesc(attribute), (int) value);
			}
			else
			{
				return String.format(UITextConstant.ATTR_JIAN_FORMAT, getAttributeDesc(attribute), (int) -value);
			}
		}
	}
	
	/**
	 * 显示属性的基础值（绿色），附加值不为0时再追加金色的附加值
	 * 
	 * @param attribute 
	 * @param base
	 * @param world
	 * @return
	 */
	public static String getFormatDesc(String attribute, double base, double world)
	{
		// A zero world value emits only the green base segment; otherwise a gold segment in
		// parentheses follows, e.g. critical with base 0.125 and world 0.02 gives
		// ${green:暴击率+12.5%}${gold:+(2.0%)}, where %% yields the literal percent sign.
		if (world == 0)
		{
			if (ArrayUtils.indexOf(doubles, attribute, false) > -1)
			{
				return String.format("${green:%s+%.1f%%}", getAttributeDesc(attribute), base * 100);
			}
			else
			{
				if (base >= 0)
				{
					return String.format("${green:%s+%d}", getAttributeDesc(attribute), (int) base);
				}
				else
				{
					return String.format("${green:%s-%d}", getAttributeDesc(attribute), (int) -base);
				}
			}
		}
		else
		{
			if (ArrayUtils.indexOf(doubles, attribute, false) > -1)
			{
				return String.format("${green:%s+%.1f%%}${gold:+(%.1f%%)}", getAttributeDesc(attribute), base * 100, world * 100);
			}
			else
			{
				if (base >= 0)
				{
					return String.format("${green:%s+%d}${gold:+(%d)}", getAttributeDesc(attribute), (int) base, (int) world);
				}
				else
				{
					return String.format("${green:%s-%d}${gold:+(%d)}", getAttributeDesc(attribute), (int) -base, (int) -world);
				}
			}
		}
	}
	
	/**
	 * 获取根据数量叠加的属性名称+属性值
	 * 
	 * @param attribute
	 * @param value
	 * @param count
	 * @return
	 */
	public static String getFormatDesc(String attribute, double value, int count)
	{
		// Multiplies the per-unit value by count before display, so 0.02 with count 3 shows +6.0%.
		if (ArrayUtils.indexOf(doubles, attribute, false) > -1)
		{
			return String.format("%s+%.1f", getAttributeDesc(attribute), value * 100 * count) + "%";
		}
		else
		{
			if (value >= 0)
			{
				// The cast binds to value before the multiply, so 2.5 with count 3 passes 6. The
				// negative branch below truncates the whole product, so -2.5 with count 3 passes
				// 7.
				return String.format(UITextConstant.ATTR_ADD_FORMAT, getAttributeDesc(attribute), (int) value* count);
			}
			else
			{
				return String.format(UITextConstant.ATTR_JIAN_FORMAT, getAttributeDesc(attribute), (int) (-value * count));
			}
		}
	}
	
	/**
	 * 显示基本属性：名称+值
	 * 
	 * @param attribute
	 * @param value
	 * @return
	 */
	public static String getFormatDesc2(String attribute, double value)
	{
		// Same layout as the two-argument getFormatDesc, but the name is tested against doubles2.
		if (ArrayUtils.indexOf(doubles2, attribute, false) > -1)
		{
			return String.format("%s+%.1f", getAttributeDesc(attribute), value * 100) + "%";
		}
		else
		{
			if (value >= 0)
			{
				return String.format(UITextConstant.ATTR_ADD_FORMAT, getAttributeDesc(attribute), (int) value);
			}
			else
			{
				return String.format(UITextConstant.ATTR_JIAN_FORMAT, getAttributeDesc(attribute), (int) -value);
			}
		}
	}
	
	/**
	 * 获取属性的值
	 * 
	 * @param attribute
	 * @param value
	 * @return
	 */
	public static String getFormatDescShort(String attribute, double value)
	{
		if (ArrayUtils.indexOf(doubles, attribute, false) > -1)
		{
			return String.format("%s+%.1f%%", getAttributeDescShort(attribute), value * 100);
		}
		else
		{
			// Non-percent values of either sign go through ATTR_ADD_FORMAT with the truncated int.
			return String.format(UITextConstant.ATTR_ADD_FORMAT, getAttributeDescShort(attribute), (int) value);
		}
	}
}
