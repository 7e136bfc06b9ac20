/*
 * Names the quest action kinds and converts a text name to a constant, falling back to empty
 * instead of failing.
 */
package com.evdarix.wargame.model.cons;

import com.evdarix.wargame.core.log.WarLogger;

public enum QuestActions
{
	// 0"CTRQuestActions_empty"
	empty,
	// 1"CTRQuestActions_talk"
	talk,
	// 2"CTRQuestActions_checkpoint"
	checkpoint,
	// 3"CTRQuestActions_eliteInstance"
	eliteInstance,
	// 4"CTRQuestActions_country"
	country,
	// 5"CTRQuestActions_chooseCamp"
	chooseCamp,
	// 6"CTRQuestActions_upMRank"
	upMRank,
	// 7-CTRQuestActions_chapter
	chapter,
	// 8-"CTRQuestActions_recruit"
	recruit,
	// 9-"CTRQuestActions_arena"
	arena,
	// 10-"CTRQuestActions_strengthenEquip"
	strengthenEquip,
	// 11-"CTRQuestActions_shuffleEquip"
	shuffleEquip,
	// 12-"CTRQuestActions_mount"
	mount,
	// 13-"CTRQuestActions_guess"
	guess,
	// 14-"CTRQuestActions_recruitById"
	recruitById,
	//15-loader
	loader
	
	;

	public static QuestActions toEnum(String name) {
		QuestActions type;
		try {
			// valueOf throws for a null or unknown name; the catch logs the name and substitutes
			// empty, so callers get a constant rather than an exception.
			type = QuestActions.valueOf(name);
		} catch (Exception e) {
			WarLogger.info("QuestActions","不存在的任务Action：" + name);
			type = empty;
		}
		return type;
	}

}
