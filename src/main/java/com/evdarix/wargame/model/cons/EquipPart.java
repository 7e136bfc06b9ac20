/*
 * Names the equipment slots with numeric codes and labels, and resolves a slot either by code or
 * by identifier through two maps filled in one static block.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

public enum EquipPart
{
	weapon(0, "武器"),
	helmet(1, "头盔"),
	clothes(2, "衣服"),
	cloak(3, "披风"),
	shoes(4, "鞋子"),
	belt(5, "腰带"),
	decoration(6, "勋章"),
	wings(7, "翅膀"),
	;
	
	private final static Map<String,EquipPart> map = new HashMap<String,EquipPart>();
	/**
	 * Keyed by the numeric code, so parse(int) accepts 0 to 7 and returns null for any other
	 * number.
	 */
	private final static Map<Integer,EquipPart> equipPartMap = new HashMap<Integer,EquipPart>();
	static
	{
		for(EquipPart value : EquipPart.values())
		{
			equipPartMap.put(value.value, value);
		}
		
		EquipPart[] values = EquipPart.values();
		for(EquipPart value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	public static EquipPart parse(int equipPart)
	{
		return equipPartMap.get(equipPart);
	}
	
	/**
	 * Matches the constant identifier, such as weapon, not the label; unknown text returns null.
	 */
	public static EquipPart parse(String equipPart)
	{
		return map.get(equipPart);
	}
	
	private int value;
	private String equipPartName;
	EquipPart(int value,String equipPartName)
	{
		this.value = value;
		this.equipPartName = equipPartName;
	}
	
	public String getEquipPartName()
	{
		return equipPartName;
	}
	
	public int getValue()
	{
		return value;
	}
	
	
}
