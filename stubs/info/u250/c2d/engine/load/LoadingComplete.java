/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: told when the paths
 * given to Engine.load(String[], LoadingComplete) are loaded.
 */
package info.u250.c2d.engine.load;

public interface LoadingComplete {
	void onReady();
}
