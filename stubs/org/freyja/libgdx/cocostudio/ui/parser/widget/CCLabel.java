/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. The shared label font is libGDX's own default font (the code names
 * no font file), with a plain box for each character it has no image for.
 */
package org.freyja.libgdx.cocostudio.ui.parser.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.BitmapFont.Glyph;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CCLabel {

	/** The font every layout label and TTF label style draws with. Built when this class is first used. */
	public static BitmapFont sharedFont = anyCharacterFont();

	/**
	 * libGDX's default font, which answers a plain box (the size of its 'M', filled from the
	 * white of its '|') for every character it has no image for, so that text in any script
	 * (Chinese names, chat lines) stays in labels and text fields.
	 */
	private static BitmapFont anyCharacterFont() {
		final Glyph box = new Glyph();
		BitmapFontData data = new BitmapFontData(Gdx.files.classpath("com/badlogic/gdx/utils/arial-15.fnt"), false) {
			@Override
			public Glyph getGlyph(char ch) {
				Glyph glyph = super.getGlyph(ch);
				return glyph != null ? glyph : box;
			}
		};
		BitmapFont font = new BitmapFont(data, new TextureRegion(new Texture(Gdx.files.classpath("com/badlogic/gdx/utils/arial-15.png"))), true);
		Glyph m = data.getGlyph('M'), bar = data.getGlyph('|');
		box.width = m.width;
		box.height = m.height;
		box.xoffset = m.xoffset;
		box.yoffset = m.yoffset;
		box.xadvance = m.xadvance;
		box.u = box.u2 = (bar.u + bar.u2) / 2;
		box.v = bar.v;
		box.v2 = bar.v2;
		return font;
	}
}
