/*
 * Enumerates character attributes, pairing each with a numeric code and a Chinese display label,
 * and resolves a constant from its identifier through a map built once when the class loads.
 */
package com.evdarix.wargame.model.cons;

import java.util.HashMap;
import java.util.Map;

/**
 * 属性类型（攻击类型\防御类型\魔法类型)
 */
public enum AttributeType {

	// 基本属性
	strength(0, "力量"),
	wisdom(1, "智力"),
	constitution(2, "体质"),
	agility(3, "韧性"),
	// 攻击属性
	attack(4, "物攻"),
	defense(5, "物防"),
	allAttack(6, "攻击"),
	magic_attack(7, "法攻"),
	magic_defense(8, "法防"),
	//生命
	hp(9, "生命"),
	// 速度
	speed(10, "速度"),
	// 暴击
	critical(11, "暴击率"),
	criticalValue(12, "暴击值"),
	antiCritical(13, "抗暴率"),
	antiCriticalValue(14, "抗暴值"),
	// 格挡
	block(15, "格挡率"),
	blockValue(16, "格挡值"),
	antiBlock(17, "破击率"),
	antiBlockValue(18, "破击值"),
	//士气
	skillForce(19, "士气"),
	//命中
	hit(20, "命中率"),
	hitValue(21, "命中值"),
	antiHit(22, "闪避率"),
	antiHitValue(23, "闪避值"),
	//伤害加深
	attackAdded(24, "伤害加深"),
	//伤害减免
	defendAbatement(25, "伤害减免"),
	// 攻击、防御百分比加成
	attackPercent(26, "攻击加成"),
	defensePercent(27, "防御加成")
	;
	
	
	
	/**
	 * Keyed by name(), the exact constant identifier such as magic_attack, not by the display
	 * label.
	 */
	private final static Map<String,AttributeType> map = new HashMap<String,AttributeType>();
	static
	{
		AttributeType[] values = AttributeType.values();
		for(AttributeType value : values)
		{
			map.put(value.name(), value);
		}
	}
	
	/**
	 * Returns null for a string that is not a constant identifier, including a display label or a
	 * different case; HumanlikeAttributes then throws when it reads the label from that null.
	 */
	public static AttributeType parse(String attributeType)
	{
		return map.get(attributeType);
	}
	
	/**
	 * Numeric code kept apart from ordinal(); here it runs from 0 to 27 in declaration order.
	 */
	private int value;
	private String attributeName;
	AttributeType(int value,String attributeName){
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
