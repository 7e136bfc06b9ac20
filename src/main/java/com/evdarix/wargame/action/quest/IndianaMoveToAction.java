/*
 * Timed action that moves its actor in a straight line between two stored points and fires
 * INDIANA_MOVE_COMPLETE when the duration ends.
 */
package com.evdarix.wargame.action.quest;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import info.u250.c2d.engine.Engine;

public class IndianaMoveToAction extends TemporalAction {

    private float startX, startY;
    private float endX, endY;

    @Override
    protected void end () {
        super.end();
        Engine.getEventManager().fire("INDIANA_MOVE_COMPLETE");
    }

    @Override
    protected void update (float percent) {
        // Linear interpolation: with start (0,0), end (100,50) and percent 0.4, the actor moves to
        // (40,20).
        float nowX = startX  + (endX-startX) * percent;
        float nowY = startY  + (endY-startY) * percent;

        actor.setPosition( nowX, nowY);
    }

    public void setData(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
