/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: a listener of the
 * engine's event manager.
 */
package info.u250.c2d.engine.events;

public interface EventListener {
	void onEvent(Event e);
}
