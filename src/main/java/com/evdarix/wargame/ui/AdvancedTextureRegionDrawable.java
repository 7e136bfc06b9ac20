/*
 * Draws a texture loaded through the engine's asset manager only after drawing starts, and draws
 * nothing until that asset is ready. Each draw call advances waitTimes, and once it passes 1 the
 * path is handed to Engine.load a single time and waitOver latches. Later draws check isLoaded.
 * The first draw that succeeds calls checkRegion, which takes an extra reference on the asset and
 * wraps it in a region. dispose gives that reference back through unload.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import info.u250.c2d.engine.Engine;

/**
 * 看上去是加强版的图像绘制类
 */
public class AdvancedTextureRegionDrawable extends TextureRegionDrawable
		implements Disposable {

	/**
	 * Set only by checkRegion, so dispose can tell whether this drawable took a reference on the
	 * asset.
	 */
	private Texture cacheTexture;
	public String path;
	
	private float waitTimes = 3; // 加载要用的默认时间
	private int degrees = 0;
	private boolean waitOver = false;

	public AdvancedTextureRegionDrawable(TextureRegion region) {
		super(region);
	}

	public AdvancedTextureRegionDrawable(TextureRegionDrawable drawable) {
		super(drawable);
	}

	/**
	 * With the default of 3, the first draw already exceeds 1 and triggers the load; an asset that
	 * is already loaded gets 1000.
	 */
	public AdvancedTextureRegionDrawable(String path) {
		this.path = path;
		if (Engine.getAssetManager().isLoaded(path)) {
			waitOver = false;
			waitTimes = 1000;
		}
	}

	/**
	 * Runs its body only while no region is set, so the reference count rises once per drawable
	 * however many frames are drawn.
	 */
	private void checkRegion() {
		AssetManager am = Engine.getAssetManager();
		if (this.getRegion() == null) {
			am.setReferenceCount(path, am.getReferenceCount(path) + 1);
			cacheTexture = (Texture) Engine.getAssetManager().get(path);
			this.setRegion(new TextureRegion(cacheTexture));
		}
	}

	@Override
	public void dispose() {
		// unload lowers the asset manager's reference count, balancing the increment in
		// checkRegion; a drawable that never drew has no cacheTexture and releases nothing.
		if (this.cacheTexture != null && Engine.getAssetManager().isLoaded(
						this.path)) {
			Engine.getAssetManager().unload(this.path);
		}
		this.cacheTexture = null;
	}

	@Override
	public void draw(Batch batch, float x, float y, float width, float height) {
		if (!waitOver) {
			waitTimes += 0.01667;
		}
		if (path != null && !waitOver && waitTimes > 1) {
			Engine.load(path);
			waitOver = true;
		}
		// Drawables built from a region have no path and draw at once; path-based ones skip
		// drawing until the asset reports loaded.
		if (path == null || (waitOver && Engine.getAssetManager().isLoaded(path))) {
			checkRegion();
			super.draw(batch, x, y, width, height);
		} else {
			degrees -= 10;
		}
	}

	@Override
	public void draw(Batch batch, float x, float y, float originX,
			float originY, float width, float height, float scaleX,
			float scaleY, float rotation) {
		if (!waitOver) {
			waitTimes += 0.01667;
		}

		if (path != null && (!waitOver) && waitTimes > 1) {
			Engine.load(path);
			waitOver = true;
		}

		if (path == null || (waitOver && Engine.getAssetManager().isLoaded(path))) {
			checkRegion();
			super.draw(batch, x, y, originX, originY, width, height, scaleX,
					scaleY, rotation);
		} else {
			degrees += 1;	
		}
	}
}
