/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: the loading screen
 * named in EngineOptions.setLoading. The engine shows it while the start-up assets load and, on
 * top of the scene, while Engine.inNetwork is set.
 */
package info.u250.c2d.engine.load;

public abstract class Loading {
	/** Draws the loading screen. */
	public abstract void render(float delta);

	/** Called each frame while the start-up assets load, before render. */
	protected void inLoadingRender(float delta) {
	}

	/** Called once when the start-up assets are loaded. */
	protected void finishLoadingCleanup() {
	}

	public void dispose() {
	}

	/** The engine's frame while the start-up assets load. */
	public final void loadingFrame(float delta) {
		inLoadingRender(delta);
		render(delta);
	}

	/** The engine's call once the start-up assets are loaded. */
	public final void loadingFinished() {
		finishLoadingCleanup();
	}
}
