/*
 * A horizontal bar drawn over a nine-patch background, with an optional centred caption, all taken
 * from the battle atlas. Setters and value changes only mark the bar dirty; the next act call
 * recomputes the ratio value/max, scales the bar's width and rewrites the caption as "value/max"
 * or as a percentage. Every value mutator clamps to the range 0..max, so setMax must come before
 * setValue, or the value is clamped to the default max of 0.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import info.u250.c2d.engine.Engine;

public class ProgressBar extends Table {
	private int max;

	private int maxHeight;

	private int maxWidth;

	/**
	 * 将文字显示为数字,如 20/100
	 */
	public static final int TEXT_IN_NUM = 1;

	/**
	 * 将文字显示为百分比，如 20%
	 */
	public static final int TEXT_IN_PERCENT = 2;

	private int value;

	/**
	 * 是否显示文字
	 */
	private boolean showText = false;

	private int textType = TEXT_IN_NUM;

	// 进度条
	private Image bar;

	// 进度条背景
	private Image background;

	// 进度条文字
	private WarLabel label;

	private boolean isDirty;

	public ProgressBar(String barRect, String backgroundRect) {

		// The atlas must already be loaded in the engine's asset manager when the bar is
		// constructed.
		TextureAtlas atlas = Engine.getAssetManager().get("new_ui/battle/battle.atlas");
		bar = new Image(atlas.findRegion(barRect));

		NinePatch pat = new NinePatch(atlas.findRegion(backgroundRect));
		background = new Image(pat);
		label = new WarLabel("");

		// 设置大小
		this.setSize(background.getWidth(), background.getHeight());

		// 设置背景位置
		background.setPosition(0, 0);
		// 设置文字位置（居中）
		label.setSize(getWidth(), getHeight());
		// Alignment 1 centres the text, and the label covers the whole bar, so the caption sits in
		// the middle.
		label.setAlignment(1);

		// 加入到容器
		this.addActor(background);

		// The bar is inset 2 pixels from the background's corner, and it is added between the
		// background and the label so it draws over one and under the other.
		bar.setPosition(2, 2);
		this.addActor(bar);
		this.addActor(label);

		isDirty = true;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (isDirty) {
			// With max 0 the ratio cannot be computed, so the bar and caption keep their previous
			// state and only the label's visibility is updated.
			if (max != 0) {
				float per = (float) value / (float) max;
				// Ratios of 1% or less hide the bar entirely; for example 1/100 hides it, while
				// 2/100 shows it at 0.02 of its width.
				if (per <= 0.01) {
					bar.setVisible(false);
				} else if (per > 1) {
					bar.setVisible(true);
					bar.setScaleX(1);
					// The ratio is capped so the percentage caption never goes above 100%.
					per = 1.0f;
				} else {
					bar.setVisible(true);
					bar.setScaleX(per);
				}
				switch (textType) {
				case TEXT_IN_NUM:
					label.setText(String.format("%s/%s", value, max));
					break;
				case TEXT_IN_PERCENT:
					// For example, value 37 with max 50 gives a ratio of 0.74 and the caption
					// "74%".
					label.setText(String.format("%.0f", per * 100) + "%");
					break;
				}
			}
			label.setVisible(showText);

			isDirty = false;
		}

	}

	public void addValue(int nValue) {
		value += nValue;
		if (value < 0) {
			value = 0;
		}
		if (value > max) {
			value = max;
		}
		isDirty = true;
	}

	public void changeValue(int nValue) {
		// Subtracts rather than sets: changeValue(5) on a value of 20 leaves 15, and the result is
		// clamped the same way as in addValue.
		value -= nValue;
		if (value < 0) {
			value = 0;
		}
		if (value > max) {
			value = max;
		}
		isDirty = true;
	}

	public int getValue() {
		return value;
	}

	public boolean isFull() {
		// With both max and value at 0 the bar reports itself as full.
		return value >= max;
	}

	@Override
	public boolean remove() {
		return super.remove();
	}

	public ProgressBar setMax(int max) {
		this.max = max;
		isDirty = true;
		return this;
	}

	public ProgressBar setTextType(int textType) {
		this.textType = textType;
		isDirty = true;
		return this;
	}

	public ProgressBar setTextVisible(boolean visible) {
		this.showText = visible;
		isDirty = true;
		return this;
	}

	public ProgressBar setValue(int nValue) {

		value = nValue;
		if (value < 0)
			value = 0;
		if (nValue > max)
			value = max;

		isDirty = true;
		return this;
	}

}
