/*
 * Tab identifiers whose names are matched against panel child names.
 */
package com.evdarix.wargame.new_ui.mount;

public enum TabBtnMountEnum {
	mount_peiyang,
	mount_huanhua,
	mount_guoshi
}
