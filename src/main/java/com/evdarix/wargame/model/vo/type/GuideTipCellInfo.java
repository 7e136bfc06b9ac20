/*
 * A plain data holder with public fields and no behaviour.
 */
package com.evdarix.wargame.model.vo.type;

/**
 * 战斗失败引导提示
 */
public class GuideTipCellInfo {
	public int type;
	public String img;
	public String info;
	public String link;
}
