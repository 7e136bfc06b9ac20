package com.evdarix.wargame.new_ui.recruit;

/**
 * Result kinds of a tavern recruit: normal, advanced, and advanced ten-in-a-row.
 */
public enum RecruitResultType {
	NORMAL,//普通酒馆
	ADVANCED,//高级酒馆
	ADVANCEDTEN;//高级酒馆10连
}
