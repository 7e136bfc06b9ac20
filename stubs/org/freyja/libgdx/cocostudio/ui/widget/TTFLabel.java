/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. A TTF label here is a plain scene2d label drawn with the style's
 * bitmap font.
 */
package org.freyja.libgdx.cocostudio.ui.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class TTFLabel extends Label {

	public TTFLabel(CharSequence text, TTFLabelStyle style) {
		super(text, style);
	}

	/** The label draws with the shared font and owns no font or texture, so there is nothing to free. */
	public void dispose() {
	}
}
