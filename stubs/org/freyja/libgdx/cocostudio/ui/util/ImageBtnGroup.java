/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. A button group (tab bar) whose buttons can be checked by position.
 */
package org.freyja.libgdx.cocostudio.ui.util;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

public class ImageBtnGroup extends ButtonGroup {

	public ImageBtnGroup(Button... buttons) {
		super(buttons);
	}

	/** Checks the button at index, counting in constructor and add order. */
	public void setChecked(int index) {
		if (index >= 0 && index < getButtons().size) {
			getButtons().get(index).setChecked(true);
		}
	}
}
