/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. A TTF label style here is a plain label style on the shared bitmap
 * font; its font is never null.
 */
package org.freyja.libgdx.cocostudio.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.freyja.libgdx.cocostudio.ui.parser.widget.CCLabel;

public class TTFLabelStyle extends Label.LabelStyle {

	/**
	 * The colour is copied, so callers may change this style's fontColor without touching a shared
	 * constant such as Color.WHITE. The shared bitmap font has one size, so size is not applied.
	 */
	public TTFLabelStyle(Color fontColor, BitmapFont font, int size) {
		super(font != null ? font : CCLabel.sharedFont, new Color(fontColor != null ? fontColor : Color.WHITE));
	}
}
