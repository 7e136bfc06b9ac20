/*
 * Enumerates the kinds of tip popup, each with a numeric code and a display name, and finds a
 * constant by its identifier through a name-keyed map filled once when the enum loads.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

public enum TipsType
{

	// 装备道具(可以穿戴有信息)
	equip(0, "装备"),
	// 装备道具(不可穿戴有信息)
	item(1, "道具"),
	// 宝石
	gem(2, "宝石"),
	// 宝物
	treasure(3, "宝物"),
	// 武将
	general(4, "武将"),
	// 武魂(可穿戴)
	ghost(5,"武魂"),
	// 坐骑(可穿戴)
	mount(6,"坐骑"),
	// 武将宝物(可交换)
	general_treasure(7,"武将宝物"),
	// 武将坐骑(可穿戴)
	general_mount(8,"武将坐骑"),
	//聊天tip
	chat(9,"聊天"),
	// 邮件，内含多条奖励
	emailAcc(10,"邮件"),
	//材料，用于炼金或者锻造
	material(11,"材料"),
	/**
	 * Several constants, this one included, carry an empty display name, so getTypeName can return
	 * an empty string.
	 */
	bz(12,""),
	arena_reward(13,"竞技场"),
	// 招募置顶tips(待招募状态)
	recruit_help(14,""),
	//私聊tips
	sm(15,"私聊"),
	//勋章信息
	decoration(16,"勋章"),	
	wing(17,"翅膀"),	
	//魂魄tips
	fate(18,"魂魄"),
	//可穿戴武将武魂类型
	general_ghost(19,""),
	//可穿戴技能类型
	general_magic(20,""),
	//等级不足类型
	magic_level(21,""),
	//坐骑技能
	mount_skill(22,"坐骑技能"),
	//根据mark显示不同tip
	reward_view(23,"奖励"),
	
	online_gift(24,"在线礼包"),	
	//掠夺奖励
	plunder_tip(25,"掠夺奖励"),
	
	;

	// ========以下是自定义部分====================================================
	private final static Map<String, TipsType> map = new HashMap<String, TipsType>();
	/**
	 * The map is filled in the static initializer after all constants exist, so parse works from
	 * first use.
	 */
	static
	{
		TipsType[] values = TipsType.values();
		for (TipsType value : values)
		{
			map.put(value.name(), value);
		}
	}

	/**
	 * Lookup is by exact, case-sensitive constant name; unknown or null names return null.
	 */
	public static TipsType parse(String type)
	{
		return map.get(type);
	}

	private String typeName;
	private int value;

	/**
	 * The numeric code is stored separately from ordinal(), though here it matches declaration
	 * order from 0 to 25.
	 */
	TipsType(int typeValue, String typeName)
	{
		this.typeName = typeName;
		this.value = typeValue;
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
