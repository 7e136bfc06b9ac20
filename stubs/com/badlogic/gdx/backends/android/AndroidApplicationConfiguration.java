/*
 * Plain stand-in for libGDX's Android backend configuration at 1.x, which no registry serves:
 * the two settings the launcher sets, applied to the window by AndroidApplication.initialize.
 */
package com.badlogic.gdx.backends.android;

/**
 * Holds just these two settings, unlike libGDX's much fuller configuration.
 */
public class AndroidApplicationConfiguration {
	/** Keeps the screen on while the game runs. */
	public boolean useWakelock = false;
	/** Runs full screen, without the status bar. */
	public boolean hideStatusBar = false;
}
