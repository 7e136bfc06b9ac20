/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: the options the game
 * starts the engine with.
 */
package info.u250.c2d.engine;

public class EngineOptions {
	/** Assets loaded before EngineDrive.onLoadedResourcesCompleted(); .atlas files as atlases, the rest as textures. */
	public String[] assets;
	/** Size of the engine's view (the default camera). */
	public int width;
	public int height;
	public boolean debug;
	public boolean autoResume;
	/** Class name of the Loading shown while the assets load and while Engine.inNetwork is set. */
	String loading;

	public EngineOptions(String[] assets, int width, int height) {
		this.assets = assets;
		this.width = width;
		this.height = height;
	}

	/** The class must extend Loading and have a public no-argument constructor. */
	public void setLoading(String loadingClassName) {
		this.loading = loadingClassName;
	}
}
