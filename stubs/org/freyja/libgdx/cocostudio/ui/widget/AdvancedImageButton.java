/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. An image button that may carry a text label centred over it.
 */
package org.freyja.libgdx.cocostudio.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class AdvancedImageButton extends ImageButton {

	private TTFLabel label;
	private Color labelColor;

	public AdvancedImageButton(Drawable up) {
		super(up);
	}

	public AdvancedImageButton(Drawable up, Drawable down) {
		super(up, down);
	}

	public AdvancedImageButton(ImageButtonStyle style) {
		super(style);
	}

	/** Puts a text label over the button (replacing an earlier one). */
	public void addText(String text, TTFLabelStyle style) {
		if (label != null) label.remove();
		label = new TTFLabel(text, style);
		label.setAlignment(Align.center);
		label.setTouchable(Touchable.disabled);
		if (labelColor != null) label.setColor(labelColor);
		addActor(label);
		invalidate();
	}

	/** Replaces the label's text; a button without a label gets one in the default style. */
	public void modifyText(String text) {
		if (label == null) {
			addText(text, new TTFLabelStyle(Color.WHITE, CocoStudioUIEditor.defaultFont, 20));
		} else {
			label.setText(text);
		}
	}

	public void setLabelColor(Color color) {
		labelColor = color == null ? null : new Color(color);
		if (label != null && labelColor != null) label.setColor(labelColor);
	}

	@Override
	public void layout() {
		super.layout();
		if (label != null) {
			label.setBounds(0, 0, getWidth(), getHeight());
			label.toFront();
		}
	}
}
