/*
 * Runs queued actions on its actor one at a time, oldest first, and never finishes itself, because
 * act always returns false. Each queued action gets the actor either when it is added or when it
 * is dequeued. Once the queue empties after any action other than the idle change it queued
 * itself, it queues WarActions.changeIdle().
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.WarActions;

public class BroadcastAction extends Action{

	/**
	 * Pending actions in FIFO order; the initial capacity of 4 is only a sizing hint.
	 */
	Array<Action> actions = new Array<Action>(4);
	private Action _curAction;
	private Action _idleAction;
	
	@Override
	public boolean act (float delta) {
		// A new action is pulled only when none is running, and it is bound to the actor here in
		// case it was queued before the actor was known.
		if(_curAction == null && actions.size > 0)
		{
			_curAction = actions.removeIndex(0);
			_curAction.setActor(actor);
		}
		if(_curAction != null && _curAction.act(delta) == true){
			Action done = _curAction;
			_curAction = null;
			// When the queue drains after an action other than the queued idle change, an idle
			// change is queued, so the next frame switches the actor back to idle.
			if(actions.size <= 0 && done != _idleAction){
				_idleAction = WarActions.changeIdle();
				addAction(_idleAction);
			}
		}
			
		// Returning false keeps this action attached to its actor for good.
		return false;
	}

	public void addAction (Action action) {
		actions.add(action);
		// With no actor yet, binding waits until the action is dequeued in act.
		if (actor != null) action.setActor(actor);
	}

	public Array<Action> getActions () {
		return actions;
	}

	public void reset () {
		super.reset();
		actions.clear();
	}

	public void restart () {
		// Only queued actions are restarted, not the one currently running.
		for (int i = 0, n = actions.size; i < n; i++)
			actions.get(i).restart();
	}

	public void setActor (Actor actor) {
		super.setActor(actor);
	}

	public String toString () {
		StringBuilder buffer = new StringBuilder(64);
		buffer.append(super.toString());
		buffer.append('(');
		Array<Action> actions = this.actions;
		for (int i = 0, n = actions.size; i < n; i++) {
			if (i > 0) buffer.append(", ");
			buffer.append(actions.get(i));
		}
		buffer.append(')');
		return buffer.toString();
	}

}
