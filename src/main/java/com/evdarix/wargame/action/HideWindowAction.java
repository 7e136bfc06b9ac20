/*
 * One-shot action that asks the UIManager singleton to hide the window with the given name, then
 * finishes on the same call.
 */
package com.evdarix.wargame.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.ui.base.UIManager;

public class HideWindowAction extends Action {

    private String name;

    @Override
    public boolean act (float delta) {
        UIManager.getInstance().hideWindow(name);
        return true;
    }

    public void setData(String name) {
        this.name = name;
    }
}
