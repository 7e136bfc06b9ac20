/*
 * Holds the IsSelf camp enum; reordering constants would shift their ordinals.
 */
package com.evdarix.wargame.battle.parse;

/**
 * 战斗回合
 */
public class BattleRound {
	/** 阵营: FALSE=0 敌方, TRUE=1 己方, NONE=2 非战斗; 只用序号 */
	public enum IsSelf {
		FALSE, TRUE, NONE
	}
}
