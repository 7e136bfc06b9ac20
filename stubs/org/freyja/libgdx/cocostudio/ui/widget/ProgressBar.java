/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. A loading bar: its image is drawn over the share of its width that
 * the value takes of the range.
 */
package org.freyja.libgdx.cocostudio.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ProgressBar extends Widget {

	private final Drawable bar;
	private float min = 0, max = 100, value = 100;

	public ProgressBar(Drawable bar) {
		this.bar = bar;
	}

	public void setRange(float min, float max) {
		this.min = min;
		this.max = max;
		setValue(value);
	}

	public void setValue(float value) {
		this.value = MathUtils.clamp(value, Math.min(min, max), Math.max(min, max));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (bar == null) return;
		float percent = max == min ? 0 : (value - min) / (max - min);
		if (percent <= 0) return;
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		bar.draw(batch, getX(), getY(), getWidth() * percent, getHeight());
	}
}
