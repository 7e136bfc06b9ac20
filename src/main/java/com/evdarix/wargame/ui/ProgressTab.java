/*
 * A Table that draws a fill drawable from a skin at a length proportional to value/max, vertically
 * by default or horizontally, centred in the table and optionally over a background image. The
 * layout is rebuilt on every draw: the cells are cleared, the background is re-added, init
 * enlarges the table if it is smaller than its content, and then the fill is drawn straight to the
 * batch after the table's own content. max must be non-zero before drawing, because the fill
 * length is divided by it.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ProgressTab extends Table {

	private float bar_maxHeight;

	private float bar_maxWidth;

	private float bg_maxHeight;

	private float bg_maxWidth;

	/**
	 * 最大值
	 */
	private float max;

	/**
	 * 进度条背景
	 */
	private Image img_barBg;

	/**
	 * 进度条
	 */
	private Image img_bar;

	/**
	 * 进度条
	 */
	private Drawable dra_bar;

	/**
	 * 进度条是否竖直显示
	 */
	private boolean isVertical = true;

	/**
	 * 当前值
	 */
	private float value;

	public ProgressTab(String bar_element, Skin skin) {
		dra_bar = skin.getDrawable(bar_element);
		img_bar = new Image(dra_bar);
		// The bar's natural size is stored as its maximum; with no background, init uses this size
		// to grow the table.
		this.setBar_maxWidth(img_bar.getWidth());
		this.setBar_maxHeight(img_bar.getHeight());
	}

	public ProgressTab(String bar_element, String bg_element, Skin skin, int bg_maxWidth, int bg_maxHeight) {
		this.dra_bar = skin.getDrawable(bar_element);
		this.img_bar = new Image(dra_bar);
		this.img_barBg = new Image(skin.getDrawable(bg_element));

		this.setBar_maxWidth(img_bar.getWidth());
		this.setBar_maxHeight(img_bar.getHeight());

		// A value of 1 for either dimension means "use the background image's own size"; for
		// example, passing 200 and 1 gives width 200 and the image's height.
		if (bg_maxWidth != 1) {
			this.setBg_maxWidth(bg_maxWidth);
		} else {
			this.setBg_maxWidth(img_barBg.getWidth());
		}
		if (bg_maxHeight != 1) {
			this.setBg_maxHeight(bg_maxHeight);
		} else {
			this.setBg_maxHeight(img_barBg.getHeight());
		}
		this.add(img_barBg);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Clearing before re-adding keeps exactly one background cell however many frames are
		// drawn, including the one added by the constructor.
		this.clear();
		if (img_barBg != null) {
			this.add(img_barBg);
		}
		this.init();
		this.drawBar(batch, parentAlpha);
	}

	public void drawBar(Batch batch, float parentAlpha) {

		if (dra_bar != null) {
			if (isVertical) {
				// Only the height is scaled; for example, bar height 100 with value 30 and max 60
				// gives a fill 50 high at full width.
				float h = img_bar.getHeight() * (getValue() / getMax());
				// The offsets centre the full-size bar in the table; drawing starts at the bar's
				// bottom-left corner, so the fill grows up or to the right from that fixed edge.
				float x = (getWidth() - img_bar.getWidth()) / 2;
				float y = (getHeight() - img_bar.getHeight()) / 2;
				dra_bar.draw(batch, getX() + x, getY() + y, img_bar.getWidth(), h);
			} else {
				// In horizontal mode only the width is scaled, by the same value/max ratio.
				float w = img_bar.getWidth() * (getValue() / getMax());
				float x = (getWidth() - img_bar.getWidth()) / 2;
				float y = (getHeight() - img_bar.getHeight()) / 2;
				dra_bar.draw(batch, getX() + x, getY() + y, w, img_bar.getHeight());
			}
		}
	}

	public float getBar_maxHeight() {
		return bar_maxHeight;
	}

	public float getBar_maxWidth() {
		return bar_maxWidth;
	}

	public float getBg_maxHeight() {
		return bg_maxHeight;
	}

	public float getBg_maxWidth() {
		return bg_maxWidth;
	}

	/**
	 * 最大值
	 */
	public float getMax() {
		return max;
	}

	public float getValue() {
		return value;
	}

	public void init() {
		if (img_barBg != null) {
			// The table grows only when it is smaller than the background in either dimension, and
			// then it takes the stored background size, which may differ from the image size when
			// explicit values were passed.
			if (this.getWidth() < img_barBg.getWidth() || this.getHeight() < img_barBg.getHeight()) {
				this.setSize(this.getBg_maxWidth(), this.getBg_maxHeight());
			}
		} else if (this.getWidth() < img_bar.getWidth() || this.getHeight() < img_bar.getHeight()) {
			this.setSize(this.getBar_maxWidth(), this.getBar_maxHeight());
		}
	}

	public boolean isVertical() {
		return isVertical;
	}

	public void setBar_maxHeight(float maxHeight) {
		this.bar_maxHeight = maxHeight;
	}

	public void setBar_maxWidth(float maxWidth) {
		this.bar_maxWidth = maxWidth;
	}

	public void setBg_maxHeight(float maxHeight) {
		this.bg_maxHeight = maxHeight;
	}

	public void setBg_maxWidth(float maxWidth) {
		this.bg_maxWidth = maxWidth;
	}

	/**
	 * 设置最大值
	 */
	public void setMax(float max) {
		this.max = max;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public void setVertical(boolean isVertical) {
		this.isVertical = isVertical;
	}

}
