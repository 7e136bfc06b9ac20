/*
 * Constants naming the gang screen's tabs; no fields or methods.
 */
package com.evdarix.wargame.new_ui.gang;

public enum GangTabBtnEnum {
	//1、帮派列表； 2、帮派信息；3、帮派管理
	gang_list, 
	gang_info,
	gang_master;
}
