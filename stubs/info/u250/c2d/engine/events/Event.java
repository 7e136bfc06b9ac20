/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: an event delivered by
 * the engine's event manager.
 */
package info.u250.c2d.engine.events;

public class Event {
	private final Object source;

	Event(Object source) {
		this.source = source;
	}

	/** The second argument of EventManager.fire, or null when it was fired without one. */
	public Object getSource() {
		return source;
	}
}
