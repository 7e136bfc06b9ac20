/*
 * Supplies a table that turns short keys into full field names.
 */
package com.evdarix.wargame.model.vo;

import java.util.HashMap;

/**
 * 简短键名 -> 字段名 的映射(如 "l" -> "level")
 */
public interface IMapping {
	HashMap<String, String> getMap();
}
