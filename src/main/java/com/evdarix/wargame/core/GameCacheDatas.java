/*
 * Static key-value cache shared across the game. Values are stored as Object and cast on read, so
 * reading a key through the wrong getter throws ClassCastException.
 */
package com.evdarix.wargame.core;

import java.util.HashMap;

/**
 * 游戏内容缓存
 */
public class GameCacheDatas {
	private static HashMap<String, Object> valueMap = new HashMap<String, Object>();
	
	public static void cache(String key,Object value){
		valueMap.put(key, value);
	}
	
	public static boolean getBoolean(String key){
		if (valueMap.containsKey(key)){
			return (Boolean) valueMap.get(key);
		}else{
			return false;
		}
	}
	
	public static boolean getBoolean(String key,boolean defaultV){
		if (valueMap.containsKey(key)){
			return (Boolean) valueMap.get(key);
		}else{
			return defaultV;
		}
	}
	
	public static int getInt(String key){
		if (valueMap.containsKey(key)){
			return (Integer) valueMap.get(key);
		}else{
			// A missing key yields -10 here, while getBoolean(key) yields false. A key cached with
			// a null value passes containsKey and then fails when it is unboxed.
			return -10;
		}
	}
	
	public static int getInt(String key, int intValue){
		if (valueMap.containsKey(key)){
			return (Integer) valueMap.get(key);
		}else{
			return intValue;
		}
	}
}
