/*
 * Supplies the multi tip window's texts and visibility and handles its button click.
 */
package com.evdarix.wargame.new_ui.tips;

public interface MultiTipDelegate {
	boolean isPaneShow();
	String panelTitle();
	String buttonTitle();
	boolean isButtonShow();
	void buttonClicked();
}
