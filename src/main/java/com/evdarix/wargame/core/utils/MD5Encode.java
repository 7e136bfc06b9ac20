/*
 * Forwards the string unchanged to MD5.encode and returns its result.
 */
package com.evdarix.wargame.core.utils;

import com.evdarix.wargame.platforms.MD5;

/**
 * 密码的MD5摘要(32位小写十六进制), 由 platforms.MD5 计算
 */
public class MD5Encode {

	public static String getMD5(String s) {
		return MD5.encode(s);
	}
}
