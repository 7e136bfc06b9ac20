/*
 * Sets curDirection on the running actor to a stored value when that actor is a MoveActor; it
 * ignores other actors and finishes immediately.
 */
package com.evdarix.wargame.action.quest;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.humanlike.MoveActor;

public class ChangeDirectionAction extends Action {
    private int direction;

    @Override
    public boolean act (float delta) {
        if (actor instanceof MoveActor) {
            ((MoveActor) actor).curDirection = direction;
        }
        return true;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
