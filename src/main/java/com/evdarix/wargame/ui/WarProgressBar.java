/*
 * Draws a bar image over a background image and crops the bar's width to the progress fraction
 * given to setProgress.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class WarProgressBar extends Image {
	private TextureRegion barRegion;	//原始进度条图片
	private TextureRegion drawBarRegion; //实际拉伸的进度条
	public WarProgressBar(TextureRegion background, TextureRegion bar) {
		super(background);
		this.barRegion = bar;
		this.drawBarRegion = new TextureRegion(bar);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Drawn unscaled at the region's size from the widget's bottom-left corner.
		batch.draw(this.drawBarRegion, this.getX(), this.getY());
	}
	
	/**
	 * 进度调控, 0f - 1f
	 * @param progress
	 */
	public void setProgress(float progress) {
		progress = MathUtils.clamp(progress, 0f, 1f);
		// Example: progress 0.5 on a 200-pixel-wide bar keeps 100 pixels; values outside 0 to 1
		// are clamped first.
		drawBarRegion.setRegionWidth((int)(progress * barRegion.getRegionWidth()));
	}
}
