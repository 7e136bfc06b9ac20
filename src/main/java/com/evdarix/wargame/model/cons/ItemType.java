/*
 * Classifies items with numeric codes and display labels, and resolves a constant from its
 * identifier.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

/**
 * 道具的类型
 */
public enum ItemType
{
	
	bag(0, "道具"),
	children(1, "童子"),
	luckGod(2, "财神"),
	mount(3, "坐骑果实"),
	resource(4, "材料"),
	superMount(5, "活动坐骑"),
	random(6, "宝箱"),
	general(7, "武将卡"),
	;
	
	
	private final static Map<String,ItemType> map = new HashMap<String,ItemType>();
	static
	{
		ItemType[] values = ItemType.values();
		for(ItemType value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	/**
	 * Unknown or differently cased names return null.
	 */
	public static ItemType parse(String itemType)
	{
		return map.get(itemType);
	}
	
	private int value;
	/**
	 * Holds the item type's display label, which getAttributeName returns.
	 */
	private String attributeName;
	ItemType(int value,String attributeName){
		this.value = value;
		this.attributeName = attributeName;
		
	}
	
	public String getAttributeName(){
		return attributeName;
	}
	
	public int getValue()
	{
		return value;
	}

}
