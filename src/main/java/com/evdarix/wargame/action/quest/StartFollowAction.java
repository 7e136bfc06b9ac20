/*
 * Tells WarEngine to start quest following and finishes in the same act call; EndFollowAction
 * stops it.
 */
package com.evdarix.wargame.action.quest;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.core.WarEngine;

public class StartFollowAction extends Action {

    @Override
    public boolean act (float delta) {
        WarEngine.getInstance().startQuestFollow();
        return true;
    }

}
