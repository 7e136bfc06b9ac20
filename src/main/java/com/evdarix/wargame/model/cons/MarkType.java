/*
 * Lists the modes in which an item can be viewed or compared, each with a numeric code and a
 * descriptive label, and maps an identifier back to a constant.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看物品类型
 */
public enum MarkType
{

	// 武将身上查看(可穿戴)
	general(0,"武将身上查看(可穿戴)"),
	// 武将背包查看(可穿戴)
	general_bag(1,"武将背包查看(可穿戴)"),
	// 武将身上中查看(不可穿戴)
	general_view(2,"武将身上中查看(不可穿戴)"),
	// 只是查看(不可穿戴或其他操作)
	view(3,"只是查看(不可穿戴或其他操作)"),
	//武将换装比较
	general_compare(4,"武将换装比较"),
	//装备强化比较
	strong_compare(5,"装备强化比较"),
	//宝石镶嵌比较
	gem_inlay_compare(6,"宝石镶嵌比较"),
	//宝石合成比较
	gem_combine_compare(7,"宝石合成比较"),
	gem_equip(8,"查看装备上镶嵌的宝石"),
	gem_view(9,"查看宝石"),
	item_view(10,"查看道具"),
	treasure(11,"宝物查看（可交换）"),
	/**
	 * treasure and treasure_view share the same label, so getTypeName cannot tell them apart; use
	 * the constant or its code instead.
	 */
	treasure_view(12,"宝物查看（可交换）"),
	//查看装备升阶目标装备
	refine_view(13,"装备升阶目标装备"),
	
	;
	
	private final static Map<String,MarkType> map = new HashMap<String,MarkType>();
	static
	{
		MarkType[] values = MarkType.values();
		for(MarkType value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	/**
	 * Looks up by identifier through the map filled when the class loads; returns null when
	 * absent.
	 */
	public static MarkType parse(String type)
	{
		return map.get(type);
	}
	
	private String typeName;
	private int value;
	/**
	 * Parameters come code first, then label, while the fields are assigned label first; this
	 * order has no effect.
	 */
	MarkType(int typeValue,String typeName)
	{
		this.typeName = typeName;
		this.value = typeValue;
	}
	
	public String getTypeName()
	{
		return typeName;
	}
	
	public int getValue(){
		return value;
	}
}
