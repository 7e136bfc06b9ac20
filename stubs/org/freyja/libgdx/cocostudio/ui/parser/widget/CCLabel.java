/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. The shared label font is libGDX's own default font (the code names
 * no font file).
 */
package org.freyja.libgdx.cocostudio.ui.parser.widget;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class CCLabel {

	/** The font every layout label and TTF label style draws with. Built when this class is first used. */
	public static BitmapFont sharedFont = new BitmapFont();
}
