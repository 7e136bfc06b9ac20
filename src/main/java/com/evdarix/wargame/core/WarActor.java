/*
 * Scene2d group for map actors that exposes a bounding rectangle and real coordinates, and ignores
 * removeAction calls made during its own act pass.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class WarActor extends Group {
	
	public boolean itemVisible = false;
	
	public abstract Rectangle actorRect();
	
	public abstract int getRealX();
	
	public abstract int getRealY();
	
	private boolean actionsRunning;
	
	public WarActor() {
		
	}
	
	@Override
	public void act(float delta) {
		// The flag is raised only for the duration of super.act, so removals requested from inside
		// running actions are ignored.
		actionsRunning = true;
		super.act(delta);
		actionsRunning = false;
	}
	
	public void addAction(Action act){
		super.addAction(act);
	}
	
	// Actions cannot be removed while act() is iterating them.
	public void removeAction(Action act){
		if(!actionsRunning)
			super.removeAction(act);
	}
}
