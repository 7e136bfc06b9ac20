/*
 * A text button rebuilt as a checkbox. The constructor empties the inherited layout and adds an
 * indicator image, then a left-aligned label that ignores touches. Each draw picks the indicator
 * drawable from the checked and hover state before normal button drawing runs, and setText updates
 * the added label together with the inherited one.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.esotericsoftware.tablelayout.Cell;

public class WarCheckBox extends TextButton {
	/**
	 * Narrowed style; only setStyle assigns it, and draw reads its three drawables.
	 */
	private WarCheckBoxStyle style;
	private Image image;
	private WarLabel warlabel;

	public WarCheckBox (String text, Skin skin) {
		this(text, skin.get(WarCheckBoxStyle.class));
	}

	public WarCheckBox (String text, Skin skin, String styleName) {
		this(text, skin.get(styleName, WarCheckBoxStyle.class));
	}

	public WarCheckBox (String text, WarCheckBoxStyle style) {
		super(text, style);
		// Drops the inherited label cell so that only the image and the WarLabel are laid out, in
		// that order.
		clearChildren();
		image = new Image(style.checkboxOff);
		add(image);
		warlabel = new WarLabel(text, new Label.LabelStyle(style.font, style.fontColor));
		// Touches pass through the label to the button, so clicking the text also toggles the box.
		warlabel.setTouchable(Touchable.disabled);
		add(warlabel);
		// left alignment
		warlabel.setAlignment(8);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}

	public void draw (Batch batch, float parentAlpha) {
		final Drawable fg = this.style.checkboxOn;
		Drawable checkbox = null;
		// Checked wins when an on drawable exists, then hover when an over drawable exists, then
		// off; a checked box with no checkboxOn shows over or off.
		if ((this.isChecked()) && (fg != null)) {
			checkbox = this.style.checkboxOn;
		} else if (this.isOver() && this.style.checkboxOver != null) {
			checkbox = this.style.checkboxOver;
		} else {
			checkbox = this.style.checkboxOff;
		}
		image.setDrawable(checkbox);
		super.draw(batch, parentAlpha);
	}

	public Image getImage () {
		return image;
	}

	public Cell getLabelCell () {
		return getCell(warlabel);
	}

	static public class WarCheckBoxStyle extends TextButtonStyle {
		public Drawable checkboxOver, checkboxOff, checkboxOn;

		public WarCheckBoxStyle () {
		}

		public WarCheckBoxStyle (Drawable checkboxOff, Drawable checkboxOn) {
			// Color.CLEAR is fully transparent, so text made with this style is invisible unless
			// fontColor is changed.
			this(checkboxOff, checkboxOn, UIFactory.getShardFont(), Color.CLEAR);
		}

		public WarCheckBoxStyle (Drawable checkboxOff, Drawable checkboxOn, BitmapFont font, Color fontColor) {
			this.checkboxOff = checkboxOff;
			this.checkboxOn = checkboxOn;
			this.font = font;
			this.fontColor = fontColor;
		}

		public WarCheckBoxStyle (WarCheckBoxStyle style) {
			this.checkboxOff = style.checkboxOff;
			this.checkboxOn = style.checkboxOn;
			this.font = style.font;
			this.fontColor = new Color(style.fontColor);
		}
	}

	@Override
	public WarCheckBoxStyle getStyle () {
		return style;
	}

	/** Returns the checkbox's text label. */
	public CharSequence getText () {
		return warlabel.getText();
	}

	public void setStyle (ButtonStyle style) {
		if (!(style instanceof WarCheckBoxStyle)) throw new IllegalArgumentException("style must be a CheckBoxStyle.");
		super.setStyle(style);
		this.style = (WarCheckBoxStyle)style;
	}

	/** Set the checkBox's text */
	public void setText (String text) {
		// Both labels are updated so the inherited text and getText stay in step.
		super.setText(text);
		warlabel.setText(text);
	}
}
