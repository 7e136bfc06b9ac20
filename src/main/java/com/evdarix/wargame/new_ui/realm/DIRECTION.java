/*
 * Two horizontal directions, left and right.
 */
package com.evdarix.wargame.new_ui.realm;

public enum DIRECTION {
	LEFT,
	RIGHT
	
}
