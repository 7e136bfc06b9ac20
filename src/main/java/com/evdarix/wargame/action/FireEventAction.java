/*
 * One-shot action that fires a named event with a source object through the engine's event manager
 * on its first act call, then finishes.
 */
package com.evdarix.wargame.action;

import com.badlogic.gdx.scenes.scene2d.Action;

import info.u250.c2d.engine.Engine;

public class FireEventAction extends Action {

    private String event;
    private Object source;

    @Override
    public boolean act (float delta) {
        Engine.getEventManager().fire(event, source);
        return true;
    }

    public void setData(String event, Object source) {
        this.event = event;
        this.source = source;
    }
}
