/*
 * Lists what clicking an NPC triggers, from nothing to opening a dungeon, mail, shop or tavern,
 * each with a code and label, and maps identifiers to constants.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

public enum NpcActionType
{
	none(0,"什么都不做"),
	tp(1,"点击进入主线副本"),
	elite_tp(2,"点击进入精英副本"),
	mail(3,"点击进入邮箱"),
	shop(4,"点击进入商店"),
	recruit(5, "点击进入酒馆"),

	;
	
	private final static Map<String,NpcActionType> map = new HashMap<String,NpcActionType>();
	static
	{
		NpcActionType[] values = NpcActionType.values();
		for(NpcActionType value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	/**
	 * Returns null if no constant has that identifier.
	 */
	public static NpcActionType parse(String npcActionType)
	{
		return map.get(npcActionType);
	}
	
	
	private int value;
	/**
	 * Holds the label returned by getName; name() still gives the identifier that parse matches.
	 */
	private String name;
	NpcActionType(int value,String name)
	{
		this.value = value;
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public int getValue()
	{
		return value;
	}
	
	
	
}
