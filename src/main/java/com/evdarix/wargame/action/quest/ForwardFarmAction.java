/*
 * act marks the action as started on its first call and always returns false, so the action stays
 * on its actor until it is removed; restart clears the flag.
 */
package com.evdarix.wargame.action.quest;

import com.badlogic.gdx.scenes.scene2d.Action;

public class ForwardFarmAction extends Action {

    private int stateType;
    private int farmId;

    private boolean started;

    @Override
    public boolean act (float delta) {
        if (!started) {
        	started = true;
        }
        return false;
    }

    @Override
    public void restart () {
        super.restart();
        started = false;
    }

    public void setSceneId(int sceneId, int farmId) {
        this.farmId = farmId;
    }
}
