/*
 * Lists the battle kinds and sorts the current one, read from WarGameConstants.BATTLE_TYPE, into
 * ONCE or MANY.
 */
package com.evdarix.wargame.core;

public enum BattleType {
	CHECKPOINT,
	CHAPTER,
	ARENA,
	ELITE,
	PVP_TEAM,
	SM, //玩名手战
	BOSS,
	TRIALBATTLE,
	GANG_INSTANCE;//帮会副本
	
	/**  关卡副本类：关卡副本、帮会副本、组队副本 */
	public static BattleTime getBattleTime(){
		// CHECKPOINT, GANG_INSTANCE, ELITE, TRIALBATTLE and PVP_TEAM count as MANY; CHAPTER,
		// ARENA, SM and BOSS fall to ONCE.
		switch (WarGameConstants.BATTLE_TYPE) {
		case CHECKPOINT:
		case GANG_INSTANCE:
		case ELITE:
		case TRIALBATTLE:
		case PVP_TEAM:
			return BattleTime.MANY;
		default:return BattleTime.ONCE;
		}
	}
	
	public static boolean isThis(BattleType bt){
		return WarGameConstants.BATTLE_TYPE == bt; 
	}
	
	public enum BattleTime{
		ONCE,MANY;
	}
	
	
}
