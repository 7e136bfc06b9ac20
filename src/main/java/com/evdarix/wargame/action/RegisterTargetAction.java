/*
 * One-shot action that registers an actor in UIManager under a string key and finishes at once;
 * UnregisterTargetAction removes the entry by the same key.
 */
package com.evdarix.wargame.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evdarix.wargame.ui.base.UIManager;

public class RegisterTargetAction extends Action {
    private String key;
    private Actor regActor;

    @Override
    public boolean act (float delta) {
        UIManager.getInstance().regTarget(key, regActor);
        return true;
    }

    public void setData(String key, Actor regActor) {
        this.key = key;
        this.regActor = regActor;
    }

}
