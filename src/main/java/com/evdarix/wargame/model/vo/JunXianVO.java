/*
 * Rank table kept as parallel arrays in which one index gives one rank's name and values; the
 * constructor hands the raw data to BaseVO.
 */
package com.evdarix.wargame.model.vo;

public class JunXianVO extends BaseVO {

	public JunXianVO(Object data) {
		super(data);
	}

	public int[] anima;
	public int[] attack; // 基础战力
	public String[] name; // 军衔名称
	public int[] strength;
	public int[] brains;
	public int[] quick; // 速度
	public int[] hp;
	public int[] unhurt; // 体力
	public int[] money; // 发放现金
	public int[] upreputation; // 发放声望
}
