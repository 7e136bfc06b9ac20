/*
 * Runs a new ForwardWindowCommand for the stored quest id on each act call and finishes in that
 * same call.
 */
package com.evdarix.wargame.action.quest;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.command.quest.ForwardWindowCommand;

public class ForwardWindowAction extends Action {

    private int questId;

    @Override
    public boolean act (float delta) {
        new ForwardWindowCommand(questId).run();
        return true;
    }

    public void setData(int questId) {
        this.questId = questId;
    }
}
