/*
 * Fires the stored event name once through the engine's event manager and completes; setEvents
 * supplies the name.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;

import info.u250.c2d.engine.Engine;

public class EventListenerFireAction extends Action {
    private String eventStr;

    @Override
    public boolean act(float delta) {
        Engine.getEventManager().fire(eventStr);
        return true;
    }

    public void setEvents(String eventStr){
        this.eventStr = eventStr;
    }
}
