/*
 * Wraps a cocostudio TTFLabel so that game code can build labels with the usual scene2d Label
 * arguments. Constructors taking a LabelStyle or a Skin end in a TTF style made by UIFactory at
 * size 20, and only the given font colour carries over. setText passes new text through JFTrans
 * when WarGameConstants.ISFANTI is set. setColor keeps the style's font colour in step with the
 * actor colour.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.utils.JFTrans;

import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class WarLabel extends TTFLabel
{
	public WarLabel(CharSequence text)
	{
		this(text, new Label.LabelStyle(UIFactory.getShardFont(), Color.WHITE));
	}

	public WarLabel(CharSequence text, int size, Color color)
	{
		// Size and text are passed through, so the TTF style can be built for exactly these
		// characters.
		super(text, UIFactory.getTTFLabelStyle(size, text.toString(), color));
	}

	public WarLabel(CharSequence text, Color color)
	{
		this(text, new Label.LabelStyle(UIFactory.getShardFont(), color));
	}

	public WarLabel(CharSequence text, Label.LabelStyle style)
	{
		// Only the style's fontColor is used; its font is replaced by a size-20 TTF style built
		// with an empty character string.
		super(text, UIFactory.getTTFLabelStyle(20, "", style.fontColor));
	}

	public WarLabel(CharSequence text, Label.LabelStyle style, Drawable ttf)
	{
		super(text, UIFactory.getTTFLabelStyle(20, "", style.fontColor));
	}

	public WarLabel(CharSequence text, Skin skin)
	{
		this(text, skin.get(Label.LabelStyle.class));
	}

	public WarLabel(CharSequence text, Skin skin, String styleName)
	{
		this(text, skin.get(styleName, Label.LabelStyle.class));
	}

	public WarLabel(CharSequence text, Skin skin, String fontName, Color color)
	{
		this(text, new Label.LabelStyle(skin.getFont(fontName), color));
	}

	public WarLabel(CharSequence text, Skin skin, String fontName, String colorName)
	{
		this(text, new Label.LabelStyle(skin.getFont(fontName), skin.getColor(colorName)));
	}

	public WarLabel(CharSequence text, TTFLabelStyle style)
	{
		super(text, style);
	}

	public void create()
	{
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public void setColor(Color color)
	{
		super.setColor(color);
		// Updates the style too, so text is drawn in the new colour and not only tinted by the
		// actor.
		this.getStyle().fontColor = color;
	}

	@Override
	public void setText(CharSequence newText)
	{
		// Every text change, including one from the constructor if the base class routes it here,
		// is converted when ISFANTI is on.
		super.setText(WarGameConstants.ISFANTI ? JFTrans.getInstance().trans(newText) : newText);
	}
}
