/*
 * Adapts a gesture detector to a scene2d actor. handle feeds touch down, up and drag events to the
 * detector in stage coordinates, and the detector's gesture callbacks go to overridable no-op
 * hooks on this listener. The listener actor and the last event are kept in fields, so callbacks
 * that receive only coordinates can still convert positions into the actor's local space and pass
 * an event along.
 */
package com.evdarix.wargame.input;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * GestureDetector wrapper for an Actor
 *
 */
public class WarActorGestureListener implements EventListener {
	private final WarGestureDetector detector;
	/**
	 * Set on touch up and drag but not on touch down, so gesture callbacks receive the latest of
	 * those events.
	 */
	InputEvent event;
	Actor actor;
	/**
	 * The innermost actor hit at the last touch down, which may be a descendant of the listener
	 * actor.
	 */
	Actor touchDownTarget;

	/** Creates a new listener with the default gesture detector values. */
	public WarActorGestureListener() {
		// Forwards these default tap square, tap interval, long press and fling delay values to
		// the detector.
		this(20, 0.4f, 0.1f, 0.15f);
	}

	public WarActorGestureListener(float halfTapSquareSize, float tapCountInterval, float longPressDuration,
			float maxFlingDelay) {
		detector = new WarGestureDetector(halfTapSquareSize, tapCountInterval, longPressDuration, maxFlingDelay, new WarGestureDetector.WarGestureAdapter() {
			// Reused for every pinch so no vectors are allocated per call; hooks that keep these
			// points must copy them.
			private final Vector2 initialPointer1 = new Vector2();
			private final Vector2 initialPointer2 = new Vector2();
			private final Vector2 pointer1 = new Vector2();
			private final Vector2 pointer2 = new Vector2();

			@Override
			public boolean tap(float x, float y, int count, int button) {

				// Tap, long press and pan positions are converted from stage to actor-local
				// coordinates; fling, zoom and the drag callbacks pass their values through
				// unconverted.
				Vector2 actorCoords = new Vector2();
				actor.stageToLocalCoordinates(actorCoords.set(x, y));
				WarActorGestureListener.this.tap(event, actorCoords.x, actorCoords.y, count, button);
				return true;
			}

			@Override
			public boolean longPress(float x, float y) {
				Vector2 actorCoords = new Vector2();
				actor.stageToLocalCoordinates(actorCoords.set(x, y));
				// Unlike the other callbacks, this returns the hook's result and passes the actor
				// instead of an event.
				return WarActorGestureListener.this.longPress(actor, actorCoords.x, actorCoords.y);
			}

			@Override
			public boolean fling(float velocityX, float velocityY, int button) {
				WarActorGestureListener.this.fling(event, velocityX, velocityY, button);
				return true;
			}

			@Override
			public boolean pan(float x, float y, float deltaX, float deltaY) {
				Vector2 actorCoords = new Vector2();
				actor.stageToLocalCoordinates(actorCoords.set(x, y));
				WarActorGestureListener.this.pan(event, actorCoords.x, actorCoords.y, deltaX, deltaY);
				return true;
			}

			@Override
			public boolean zoom(float initialDistance, float distance) {
				WarActorGestureListener.this.zoom(event, initialDistance, distance);
				return true;
			}

			@Override
			public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
				actor.stageToLocalCoordinates(this.initialPointer1.set(initialPointer1));
				actor.stageToLocalCoordinates(this.initialPointer2.set(initialPointer2));
				actor.stageToLocalCoordinates(this.pointer1.set(pointer1));
				actor.stageToLocalCoordinates(this.pointer2.set(pointer2));
				WarActorGestureListener.this.pinch(event, this.initialPointer1, this.initialPointer2, this.pointer1, this.pointer2);
				return true;
			}

			@Override
			public boolean drag(float x, float y, int pointer) {
				WarActorGestureListener.this.drag(event, x, y, pointer);

				return true;
			}

			@Override
			public boolean dragStart(float x, float y, int pointer) {
				WarActorGestureListener.this.dragStart(event, x, y, pointer);
				return true;
			}

			@Override
			public boolean dragStop(float x, float y, int pointer) {
				WarActorGestureListener.this.dragStop(event, x, y, pointer);
				return true;
			}
		});
	}

	public boolean handle(Event e) {
		// Non-input events are reported as unhandled.
		if (!(e instanceof InputEvent)) {
			return false;
		}
		InputEvent event = (InputEvent) e;
		Vector2 actorCoords = new Vector2();
		boolean keepGoing = false;
		switch (event.getType()) {
		case touchDown:
			// Records the listener actor and the hit target before feeding the detector, since
			// detector callbacks convert coordinates through actor.
			actor = event.getListenerActor();
			touchDownTarget = event.getTarget();
			detector.touchDown(event.getStageX(), event.getStageY(), event.getPointer(), event.getButton());
			actor.stageToLocalCoordinates(actorCoords.set(event.getStageX(), event.getStageY()));

			touchDown(event, actorCoords.x, actorCoords.y, event.getPointer(), event.getButton());
			
			// Returning true marks the event handled, and for touch down it also makes the stage
			// send later touch up and drag events for this pointer to this listener.
			keepGoing = true;
			break;
		case touchUp:
			this.event = event;
			actor = event.getListenerActor();
			detector.touchUp(event.getStageX(), event.getStageY(), event.getPointer(), event.getButton());
			actor.stageToLocalCoordinates(actorCoords.set(event.getStageX(), event.getStageY()));
			touchUp(event, actorCoords.x, actorCoords.y, event.getPointer(), event.getButton());
			keepGoing = true;
			break;
		case touchDragged:
			this.event = event;
			actor = event.getListenerActor();
			// Drags only feed the detector; no raw drag hook is called.
			detector.touchDragged(event.getStageX(), event.getStageY(), event.getPointer());
			keepGoing = true;
			break;
		// Mouse moves, scrolls and all other event types leave keepGoing false.
		case mouseMoved: {
			break;
		}
		case scrolled: {
			break;
		}

		}

		return keepGoing;
	}

	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void tap(InputEvent event, float x, float y, int count, int button) {
	}
	/**
	 * Called on a long press; x and y are local to the actor.
	 */
	public boolean longPress(Actor actor, float x, float y) {
		// Returns false by default, reporting the long press as unhandled.
		return false;
	}

	public void fling(InputEvent event, float velocityX, float velocityY, int button) {
	}


	public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
		
	}


	public void zoom(InputEvent event, float initialDistance, float distance) {
	}


	public void pinch(InputEvent event, Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
	}


	public void dragStart(InputEvent event, float x, float y, int pointer) {
		
	}


	public void drag(InputEvent event, float x, float y, int pointer) {
		
	}


	public void dragStop(InputEvent event, float x, float y, int pointer) {
		
	}

	/** Returns the detector that is wrapped by this listener. */
	public WarGestureDetector getGestureDetector() {
		return detector;
	}

	/** Returns the gesture detector's touch down target. */
	public Actor getTouchDownTarget() {
		return touchDownTarget;
	}
}
