/*
 * Defines the three chapter difficulty tiers, each carrying an integer value and a Chinese display
 * name.
 */
package com.evdarix.wargame.new_ui.instance;

import java.util.HashMap;
import java.util.Map;

public enum ChapterRewardType{
	// 简单
	easy(0, "简单"),
	// 普通
	normal(1, "普通"),
	// 困难
	hard(2, "困难");
	
	/**
	 * Keyed by name(), such as "easy", not by the display name getName returns; parse yields null
	 * for any other key.
	 */
	private static final Map<String, ChapterRewardType> map = new HashMap<String, ChapterRewardType>();
	
	static{
    	ChapterRewardType[] types = ChapterRewardType.values();
    	for (ChapterRewardType type : types) {
    		map.put(type.name(), type);
		}
    }
	
	private int value;
	private String name;
	
	private ChapterRewardType(int value, String name) {
		this.value = value;
		this.name = name;
	}
	
	public static ChapterRewardType parse(String name){
		return map.get(name);
	}
	
	public String getName() {
		return name;
	}
	public int getValue() {
		return value;
	}
}
