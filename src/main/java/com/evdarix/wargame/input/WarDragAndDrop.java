package com.evdarix.wargame.input;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;

/**
 * Drag and drop built on WarActorGestureListener. Source, payload and target fields are shared, so
 * only one drag runs at a time.
 */
public class WarDragAndDrop {
	private float tapSquareSize = 30;
	private int button;
	Source source;
	Payload payload;
	WarDragAndDrop.Target target;
	boolean isValidTarget;
	Actor dragActor;
	/**
	 * The minimum drag time for a drop, in milliseconds. dragActorX and dragActorY give the drag
	 * actor's offset from the touch.
	 */
	int dragTime = 250;
	long dragStartTime;
	float dragActorX = -10, dragActorY = 10;
	Array<Target> targets = new Array<Target>();

	public void addSource(final Source source) {
		WarActorGestureListener listener = new WarActorGestureListener() {

			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				dragStartTime = System.currentTimeMillis();
				// The source gets the touch-down position rather than the current one. A null
				// payload disables the rest of this drag.
				payload = source.dragStart(event, getGestureDetector().getTouchDownX(), getGestureDetector().getTouchDownY(),
						pointer);

				// Stops the event from reaching other listeners.
				event.stop();
			}

			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				if (payload == null) {
					return;
				}
				Stage stage = event.getStage();

				Actor hit = null;
				isValidTarget = false;

				// Find the target.
				hit = event.getStage().hit(event.getStageX(), event.getStageY(), true);	

				if (hit == null)
					hit = event.getStage().hit(event.getStageX(), event.getStageY(), false);

				Target newTarget = null;

				if (hit != null) {
					// The first registered target whose actor is, or contains, the hit actor wins.
					for (int i = 0, n = targets.size; i < n; i++) {
						Target target = targets.get(i);
						if (!target.actor.isAscendantOf(hit))
							continue;
						newTarget = target;
						Vector2 targetCoords = new Vector2();
						target.actor.stageToLocalCoordinates(targetCoords.set(event.getStageX(), event.getStageY()));
						isValidTarget = target.drag(source, payload, targetCoords.x, targetCoords.y, pointer);
						break;
					}
				}
			
				// Drag over a potential target.
				if (newTarget != target) {
					if (target != null)
						target.reset(source, payload);
					target = newTarget;
				}

				// Drag contents around.
				Actor actor = null;
				// Valid and invalid actors apply only over a target; otherwise payload.dragActor
				// is used.
				if (target != null) {
					if (isValidTarget)
						actor = payload.validDragActor;
					else
						actor = payload.invalidDragActor;
				}

				if (actor == null)
					actor = payload.dragActor;

				if (actor != null) {
					if (dragActor != actor) {
						if (dragActor != null)
							dragActor.remove();
						dragActor = actor;
						stage.addActor(actor);
					}
					Vector2 stageCoords =new Vector2(event.getStageX(), event.getStageY());
					// With a touch at (100,50), offset (-10,10) and height 40, the actor goes to
					// (90,20). It is then clamped to the stage. If the actor is larger than the
					// stage, the far-edge clamp applies last.
					float actorX = stageCoords.x + dragActorX;
					float actorY = stageCoords.y + dragActorY - actor.getHeight();
					if (actorX < 0) {
						actorX = 0;
					}
					if (actorY < 0) {
						actorY = 0;
					}
					if (actorX + actor.getWidth() >  stage.getWidth())
						actorX = stage.getWidth() - actor.getWidth();
					if (actorY + actor.getHeight() >  stage.getHeight())
						actorY = stage.getHeight() - actor.getHeight();
					actor.setPosition(actorX, actorY);

				}
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				if (payload == null)
					return;

				// A drag shorter than dragTime never counts as a drop.
				if (System.currentTimeMillis() - dragStartTime < dragTime)
					isValidTarget = false;

				if (dragActor != null)
					dragActor.remove();
				if (isValidTarget) {
					target.drop(source, payload);				
				}

				source.dragStop(event, x, y, pointer, isValidTarget ? target : null);
				if (target != null)
					target.reset(source, payload);
				// Clearing all shared state makes isDragging false and readies the next drag.
				WarDragAndDrop.this.source = null;
				WarDragAndDrop.this.payload = null;
				WarDragAndDrop.this.target = null;
				WarDragAndDrop.this.isValidTarget = false;
				WarDragAndDrop.this.dragActor = null;


			}
		};
		// The tap square is read here, so setTapSquareSize affects only sources added later.
		listener.getGestureDetector().setTapSquareSize(tapSquareSize);		
		// A capture listener sees events before the source actor's own listeners.
		source.actor.addCaptureListener(listener);

	}

	public void setTapSquareSize(float halfTapSquareSize) {
		this.tapSquareSize = halfTapSquareSize;
	}

	public void setButton(int button) {
		this.button = button;
	}

	/** Adds a target that objects can be dropped on. */
	public void addTarget(Target target) {
		targets.add(target);
	}

	/** Returns true if a drag is in progress. */
	public boolean isDragging() {
		return payload != null;
	}

	/**
	 * Returns the actor that is currently being dragged.
	 */
	public Actor getDragActor() {
		return dragActor;
	}

	public Array<Target> getTargets() {
		return targets;
	}

	/**
	 * Sets the position of the drag actor relative to the stage touch position. Default is -10,10, so the drag actor is up and to
	 * the left of the touch position.
	 */
	public void setDragActorPosition(float dragActorX, float dragActorY) {
		this.dragActorX = dragActorX;
		this.dragActorY = dragActorY;
	}

	/** Sets the minimum drag duration in milliseconds for a drop to count. Default is 250. */
	public void setDragTime(int dragMillis) {
		this.dragTime = dragMillis;
	}

	static public class Payload {
		Object object;
		Actor dragActor, validDragActor, invalidDragActor;

		/** The drag actor is made untouchable so it does not block hits while dragging. */
		public void setDragActor(Actor dragActor) {
			// dragActor must not be null.
			this.dragActor = dragActor;
			dragActor.setTouchable(Touchable.disabled);
		}

		public Actor getDragActor() {
			return dragActor;
		}

		/**
		 * Sets the actor to show while the payload is over a target that accepts it.
		 */
		public void setValidDragActor(Actor validDragActor) {
			this.validDragActor = validDragActor;
		}

		public Actor getValidDragActor() {
			return validDragActor;
		}

		/**
		 * Sets the actor to show while the payload is over a target that rejects it.
		 */
		public void setInvalidDragActor(Actor invalidDragActor) {
			this.invalidDragActor = invalidDragActor;
		}

		public Actor getInvalidDragActor() {
			return invalidDragActor;
		}

		/** Sets an object to pass from the drag source to the drop target. */
		public void setObject(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}

	static public abstract class Source {
		final Actor actor;

		public Source(Actor actor) {
			if (actor == null)
				throw new IllegalArgumentException("actor cannot be null.");
			this.actor = actor;
		}

		/**
		 * Called to get the payload for the drag.
		 *
		 * @return May be null to not allow a drag to start.
		 */
		public abstract Payload dragStart(InputEvent event, float x, float y, int pointer);

		public void dragStop(InputEvent event, float x, float y, int pointer, WarDragAndDrop.Target target) {
		}

		public Actor getActor() {
			return actor;
		}
	}

	static public abstract class Target {
		final Actor actor;

		public Target(Actor actor) {
			if (actor == null)
				throw new IllegalArgumentException("actor cannot be null.");
			this.actor = actor;
		}

		/**
		 * Called when the payload is dragged over the target; x and y are local to the target actor.
		 *
		 * @return whether a drop here is valid.
		 */
		public abstract boolean drag(WarDragAndDrop.Source source, WarDragAndDrop.Payload payload, float x, float y, int pointer);

		/** Called when the payload is no longer over the target. */
		public void reset(WarDragAndDrop.Source source, WarDragAndDrop.Payload payload) {
		}

		/**
		 * Called when the payload is dropped on the target.
		 */
		public abstract void drop(WarDragAndDrop.Source source, WarDragAndDrop.Payload payload);

		public Actor getActor() {
			return actor;
		}
	}
}
