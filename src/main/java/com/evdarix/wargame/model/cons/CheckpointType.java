/*
 * Lists checkpoint kinds by instance line, each with a numeric code and a Chinese label, and looks
 * constants up by identifier.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

public enum CheckpointType {
	
	instance(0,"主线副本关卡"),
	elite_instance(1,"精英副本关卡"),
	gang_instance(2,"帮派副本关卡");
	
	
	private final static Map<String,CheckpointType> map = new HashMap<String,CheckpointType>();
	static
	{
		CheckpointType[] values = CheckpointType.values();
		for(CheckpointType value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	/**
	 * Case-sensitive lookup by constant identifier; returns null when nothing matches.
	 */
	public static CheckpointType parse(String checkpointType)
	{
		return map.get(checkpointType);
	}
	
	
	private int value;
	/**
	 * Holds the Chinese label returned by getName; the built-in name() still returns the
	 * identifier that parse expects.
	 */
	private String name;
	CheckpointType(int value,String name){
		this.value = value;
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	public int getValue()
	{
		return value;
	}
	
}
