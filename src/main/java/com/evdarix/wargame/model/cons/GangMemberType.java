/*
 * Lists gang positions from president down to applicants with numeric codes and labels, and maps
 * an identifier string back to a constant.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:帮派职位类型
 */
public enum GangMemberType
{
	president(0, "帮主"),
	vicePresident(1, "副帮主"),
	elders(2, "长老"),
	members(3, "成员"),
	applys(4, "申请人员"),
	;
	
	private final static Map<String,GangMemberType> map = new HashMap<String,GangMemberType>();
	static
	{
		GangMemberType[] values = GangMemberType.values();
		for(GangMemberType value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	/**
	 * Returns null for a string that is not a constant identifier, including a label.
	 */
	public static GangMemberType parse(String gangMemberType)
	{
		return map.get(gangMemberType);
	}
	
	/**
	 * The code runs from 0 to 4 in declaration order.
	 */
	private int value;
	private String typeName;
	GangMemberType(int value,String typeName)
	{
		this.value = value;
		this.typeName = typeName;
		
	}
	
	public String getTypeName()
	{
		return typeName;
	}
	
	public int getValue()
	{
		return value;
	}
}
