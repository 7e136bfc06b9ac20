/*
 * Supplies the single tip window's button texts and visibility and handles both button clicks.
 */
package com.evdarix.wargame.new_ui.tips;

public interface SingleTipDelegate {
	boolean isPaneShow();
	String leftBtnTitle();
	String rightBtnTitle();
	boolean isLeftBtnShow();
	boolean isRightBtnShow();
	void leftBtnClicked();
	void rightBtnClicked();
}
