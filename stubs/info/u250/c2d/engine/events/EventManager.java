/*
 * Stand-in for the engine layer (info.u250.c2d), which no registry serves: the engine's event
 * bus (Engine.getEventManager()). Events go by name, synchronously, to the listeners registered
 * under that name, in the order they registered.
 */
package info.u250.c2d.engine.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventManager {
	private final Map<String, ArrayList<EventListener>> listeners = new HashMap<String, ArrayList<EventListener>>();

	public void fire(String name) {
		fire(name, null);
	}

	/**
	 * A name nobody listens to does nothing. Listeners may register and unregister (themselves or
	 * others) while the event is delivered: one removed before its turn is skipped, one added is
	 * reached from the next fire on.
	 */
	public void fire(String name, Object source) {
		EventListener[] targets;
		synchronized (listeners) {
			ArrayList<EventListener> list = listeners.get(name);
			if (list == null || list.isEmpty()) return;
			targets = list.toArray(new EventListener[list.size()]);
		}
		Event event = new Event(source);
		for (EventListener l : targets) {
			if (isRegistered(name, l)) {
				l.onEvent(event);
			}
		}
	}

	/** A listener registered twice under one name is still called once. */
	public void register(String name, EventListener l) {
		synchronized (listeners) {
			ArrayList<EventListener> list = listeners.get(name);
			if (list == null) {
				list = new ArrayList<EventListener>();
				listeners.put(name, list);
			}
			if (!list.contains(l)) list.add(l);
		}
	}

	public void unregister(String name, EventListener l) {
		synchronized (listeners) {
			ArrayList<EventListener> list = listeners.get(name);
			if (list == null) return;
			list.remove(l);
			if (list.isEmpty()) listeners.remove(name);
		}
	}

	/** Removes the listener under every name. */
	public void unregister(EventListener l) {
		synchronized (listeners) {
			Iterator<ArrayList<EventListener>> it = listeners.values().iterator();
			while (it.hasNext()) {
				ArrayList<EventListener> list = it.next();
				list.remove(l);
				if (list.isEmpty()) it.remove();
			}
		}
	}

	private boolean isRegistered(String name, EventListener l) {
		synchronized (listeners) {
			ArrayList<EventListener> list = listeners.get(name);
			return list != null && list.contains(l);
		}
	}
}
