/*
 * Package-private enum of general types, looked up by name.
 */
package com.evdarix.wargame.core.comparator;

import java.util.HashMap;
import java.util.Map;

enum GeneralType {
	ATTACK, DEFENSE, ASSIST; //攻击型, 防守型, 辅助型
	static Map<String, GeneralType> map = new HashMap<String, GeneralType>();
	static {
		for(GeneralType type : values()) {
			map.put(type.name(), type);
		}
	}
	/**
	 * Upper-cases the input before lookup, so "attack" gives ATTACK; unknown names give null.
	 */
	public static GeneralType parse(String s) {
		return map.get(s.toUpperCase());
	}
}
