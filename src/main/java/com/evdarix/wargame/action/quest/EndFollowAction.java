/*
 * Stops quest following in WarEngine, then ends the active quest in QuestGuide, and finishes in
 * the same frame.
 */
package com.evdarix.wargame.action.quest;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.guide.QuestGuide;

public class EndFollowAction extends Action {
    @Override
    public boolean act (float delta) {
        WarEngine.getInstance().endQuestFollow();
        QuestGuide.getInstance().endQuest();
        return true;
    }
}
