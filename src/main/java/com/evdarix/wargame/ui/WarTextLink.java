/*
 * A label drawn with a second label of underscores beneath it, which makes the text look
 * underlined like a link. The underline label shares this label's style, and its length is derived
 * from the text width when the link is built and again whenever the text changes. Each draw moves
 * it to 2 units below this label before drawing it, so it follows the label when the label moves.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class WarTextLink extends WarLabel {
	
	private WarLabel label_Line;

	public WarTextLink(CharSequence text) {
		super(text, new Label.LabelStyle(UIFactory.getShardFont(), Color.BLACK));
		initUnderLine();
	}

	public WarTextLink(CharSequence text, Color color) {
		super(text, new Label.LabelStyle(UIFactory.getShardFont(), color));
		initUnderLine();
	}

	public WarTextLink(CharSequence text, Skin skin) {
		super(text, skin);
		initUnderLine();
	}

	public WarTextLink(CharSequence text, Skin skin, String fontName, String colorName) {
		super(text, skin, fontName, colorName);
		initUnderLine();
	}

	public WarTextLink(CharSequence text, Skin skin, String fontName,
			Color color) {
		super(text, skin, fontName, color);
		initUnderLine();
	}

	public WarTextLink(CharSequence text, Label.LabelStyle style, Drawable background) {
		super(text, style, background);
		initUnderLine();
	}

	public WarTextLink(CharSequence text, Label.LabelStyle labelStyle) {
		super(text, labelStyle);
		initUnderLine();
	}
	
	private void initUnderLine()
	{
		// The underscore count comes from the text width divided by 7.8 and truncated, e.g. a
		// width of 78 gives 10, and underLine then yields 11 underscores.
		label_Line = new WarLabel(underLine((int)(this.getTextBounds().width/7.8)), this.getStyle());
		label_Line.setTouchable(Touchable.enabled);
	}

	private String underLine(int length)
	{
		String s = "";
		// The bound is inclusive, so the result has length + 1 underscores: 0 gives one, and a
		// negative length gives an empty string.
		for(int i =0;i<=length;i++)
		{
			s+="_";
		}
		return s;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		super.draw(batch, parentAlpha);
		// The position is set on every frame, before drawing, because the underline is not a child
		// actor and would not move with this label otherwise.
		label_Line.setPosition(this.getX(), this.getY()-2);
		label_Line.draw(batch, parentAlpha);
	}
	
	@Override
	public void setText(CharSequence text)
	{
		super.setText(text);
		// Here the width is divided by 8: a width of 80 gives 10, which makes 11 underscores.
		label_Line.setText(underLine((int)(this.getTextBounds().width/8)));
	}
	
	
}
