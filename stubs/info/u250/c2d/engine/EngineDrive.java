/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: the game's side of
 * the engine, handed over by Engine.onSetupEngineDrive().
 */
package info.u250.c2d.engine;

public interface EngineDrive {
	/** The options the engine starts with: screen size, loading class, start-up assets. */
	EngineOptions onSetupEngine();

	/** Called once, after the start-up assets of the options are loaded. */
	void onLoadedResourcesCompleted();

	/** Called when the engine is disposed. */
	void dispose();
}
