/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: an updatable with a
 * beginning and an end (the game's guides); the engine only calls update.
 */
package info.u250.c2d.updatable;

import info.u250.c2d.engine.service.Updatable;

public abstract class PeriodUpdatable implements Updatable {
	public abstract void begin();

	public abstract void end();

	public abstract void go();

	public abstract void render(float delta);
}
