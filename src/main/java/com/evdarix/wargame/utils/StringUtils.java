/*
 * Converts integers to Chinese text for display: digit-by-digit numerals and weekday names. It
 * also counts Chinese characters in a string and measures length with each Chinese ideograph
 * counted as two.
 */
package com.evdarix.wargame.utils;

public class StringUtils {

	/**
	 * 
	 * @Description: 将整数的每一位转为中文数字， 用于显示　比如-10 显示为 负一零， 其他字符显示为X
	 */
	public static String getChnNumberCharacter(int num) {
		
		// Digits are mapped one at a time with no place values, so 10 becomes 一零, not 十, and -10
		// becomes 负一零.
		String chn = Integer.toString(num);
		StringBuilder chnBuilder = new StringBuilder();
		
		for (int i = 0; i < chn.length(); ++i) {
			switch(chn.charAt(i)) {
				case '0': 
					chnBuilder.append('零');
					break;
				case '1': 
					chnBuilder.append('一');
					break;
				case '2': 
					chnBuilder.append('二');
					break;
				case '3': 
					chnBuilder.append('三');
					break;
				case '4': 
					chnBuilder.append('四');
					break;
				case '5': 
					chnBuilder.append('五');
					break;
				case '6': 
					chnBuilder.append('六');
					break;
				case '7': 
					chnBuilder.append('七');
					break;
				case '8': 
					chnBuilder.append('八');
					break;
				case '9': 
					chnBuilder.append('九');
					break;
				case '-':
					chnBuilder.append('负');
					break;
				default : 
					chnBuilder.append('X');
					break;
			}
		}
		return chnBuilder.toString();
	}
	
	/**
	 * 
	 *Description: 星期几的中文表示，1-6 为中文数字，7 为日，其他返回 outRange
	 */
	public static String getWeekDayByNum(int num) {
		
		// Weekdays 1 to 6 reuse the digit mapping, and 7 maps to 日.
		if (num >= 1 && num <= 6) {
			return getChnNumberCharacter(num);
		}
		else if (num == 7) {
			return "日";
		}
		else {
			return "outRange";
		}
	}
	
	// 获取字符串中中文个数
	public static int getZh_CNStrNum(String str) {
		int n = 0;
		for (int i = 0; i < str.length(); i++) {
			// The string is scanned one UTF-16 unit at a time. A character in the common CJK
			// ideograph range or the U+FE30–U+FFA0 range, which includes full-width forms, adds
			// one. The two ranges don't overlap, so no character is counted twice. A null string
			// throws.
			String temp = str.substring(i, i + 1);
			if (temp.matches("[\u4E00-\u9FA5]")) {
				n++;
			}
			if (temp.matches("[\uFE30-\uFFA0]"))// 全角符号
			{
				n++;
			}
		}
		return n;
	}
	
	/**
	 * 
	 *Description: 获取字符串的长度，中文字符计为2
	 */
	public static int length(String str) {
		
		int nameCharLength = 0;

			for (int i = 0; i < str.length(); i++)
			{
				String temp = str.substring(i, i + 1);
				// Only the ideograph range counts as 2; full-width symbols count as 1 here, unlike
				// getZh_CNStrNum. For example, "ab中" has length 4.
				if (temp.matches("[\u4E00-\u9FA5]"))
				{
					nameCharLength += 2;
				}
				else
				{
					nameCharLength++;
				}
			}
		return nameCharLength;
	}
}
