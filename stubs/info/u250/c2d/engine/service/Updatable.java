/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: something the engine
 * updates every frame once it is added with Engine.addUpdatable.
 */
package info.u250.c2d.engine.service;

public interface Updatable {
	void update(float delta);
}
