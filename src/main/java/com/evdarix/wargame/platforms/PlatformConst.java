package com.evdarix.wargame.platforms;

public class PlatformConst {
	/**
	 * 无平台 即 DEFAULT
	 */
	static public int NONE = 1;
	/**
	 * 畅游平台
	 */
	static public int CHANGYUAN = 1;
	
}
