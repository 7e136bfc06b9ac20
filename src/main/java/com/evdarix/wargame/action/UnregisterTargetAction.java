/*
 * One-shot action that removes the UIManager target under a key, the counterpart of
 * RegisterTargetAction, and finishes on its first act call.
 */
package com.evdarix.wargame.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.ui.base.UIManager;

public class UnregisterTargetAction extends Action {
    private String key;

    @Override
    public boolean act (float delta) {
        UIManager.getInstance().unRegTarget(key);
        return true;
    }

    public void setData(String key) {
        this.key = key;
    }
}
