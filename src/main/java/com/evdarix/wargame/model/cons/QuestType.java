/*
 * Holds quest type keys and maps each one to a one-character label.
 */
package com.evdarix.wargame.model.cons;

public class QuestType
{
	public static final String MAIN = "main";
	public static final String BRANCH = "branch";
	public static final String INDIANA = "indiana";
	
	/**获取任务类型（简）*/
	public static String typeDescShort(String type){
		// Only exact matches count; other strings give 未知, and a null type throws.
		return type.equals(MAIN) ? "主" : (
					type.equals(BRANCH) ? "支" : (type.equals(INDIANA) ? "闯" : "未知")
				);
	}
}
