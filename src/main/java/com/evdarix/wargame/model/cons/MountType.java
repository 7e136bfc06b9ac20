/*
 * Names mount categories with numeric codes and labels, and resolves a category from its
 * identifier.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

public enum MountType
{
	normal(0,"普通坐骑"),
	honour(1,"荣誉坐骑"),
	special(2,"特殊坐骑"),
	;
	
	private final static Map<String,MountType> map = new HashMap<String,MountType>();
	static
	{
		MountType[] values = MountType.values();
		for(MountType value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	/**
	 * Returns null for an identifier that is not a constant.
	 */
	public static MountType parse(String mountType)
	{
		return map.get(mountType);
	}
	
	private String mountTypeName;
	private int value;
	MountType(int typeValue,String mountTypeName)
	{
		this.mountTypeName = mountTypeName;
		this.value = typeValue;
	}
	
	public String getMountTypeName()
	{
		return mountTypeName;
	}
	
	public int getValue()
	{
		return value;
	}
	
	
}
