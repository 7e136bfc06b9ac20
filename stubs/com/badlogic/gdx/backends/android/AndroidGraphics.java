/*
 * Plain stand-in for libGDX's Android backend graphics at 1.x, which no registry serves: the
 * display's size and density from the activity, frame timing, and the renderer stand-in
 * (AndroidGL20) as the GL20. There is no GL30.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;

public class AndroidGraphics implements Graphics {
	private final DisplayMetrics metrics = new DisplayMetrics();
	private final GL20 gl = AndroidGL20.create();
	private long lastFrameTime = -1, frameStart;
	private float deltaTime;
	private int frames, fps;
	private boolean continuous = true;

	AndroidGraphics(Activity activity) {
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}

	void updateTime() {
		long time = System.nanoTime();
		deltaTime = lastFrameTime < 0 ? 0 : (time - lastFrameTime) / 1000000000.0f;
		lastFrameTime = time;
		if (time - frameStart >= 1000000000L) {
			fps = frames;
			frames = 0;
			frameStart = time;
		}
		frames++;
	}

	@Override
	public boolean isGL30Available() {
		return false;
	}

	@Override
	public GL20 getGL20() {
		return gl;
	}

	@Override
	public GL30 getGL30() {
		return null;
	}

	@Override
	public int getWidth() {
		return metrics.widthPixels;
	}

	@Override
	public int getHeight() {
		return metrics.heightPixels;
	}

	@Override
	public float getDeltaTime() {
		return deltaTime;
	}

	@Override
	public float getRawDeltaTime() {
		return deltaTime;
	}

	@Override
	public int getFramesPerSecond() {
		return fps;
	}

	@Override
	public GraphicsType getType() {
		return GraphicsType.AndroidGL;
	}

	@Override
	public float getPpiX() {
		return metrics.xdpi;
	}

	@Override
	public float getPpiY() {
		return metrics.ydpi;
	}

	@Override
	public float getPpcX() {
		return metrics.xdpi / 2.54f;
	}

	@Override
	public float getPpcY() {
		return metrics.ydpi / 2.54f;
	}

	@Override
	public float getDensity() {
		return metrics.density;
	}

	@Override
	public boolean supportsDisplayModeChange() {
		return false;
	}

	@Override
	public DisplayMode[] getDisplayModes() {
		return new DisplayMode[] {getDesktopDisplayMode()};
	}

	@Override
	public DisplayMode getDesktopDisplayMode() {
		return new DisplayMode(getWidth(), getHeight(), 60, 32) {
		};
	}

	@Override
	public boolean setDisplayMode(DisplayMode displayMode) {
		return false;
	}

	@Override
	public boolean setDisplayMode(int width, int height, boolean fullscreen) {
		return false;
	}

	@Override
	public void setTitle(String title) {
	}

	@Override
	public void setVSync(boolean vsync) {
	}

	@Override
	public BufferFormat getBufferFormat() {
		return new BufferFormat(8, 8, 8, 8, 16, 0, 0, false);
	}

	@Override
	public boolean supportsExtension(String extension) {
		return false;
	}

	/**
	 * The flag is only stored and requestRendering does nothing, so frames keep coming every tick,
	 * unlike libGDX, which switches the surface view to render only on request.
	 */
	@Override
	public void setContinuousRendering(boolean isContinuous) {
		continuous = isContinuous;
	}

	@Override
	public boolean isContinuousRendering() {
		return continuous;
	}

	@Override
	public void requestRendering() {
	}

	@Override
	public boolean isFullscreen() {
		return true;
	}
}
