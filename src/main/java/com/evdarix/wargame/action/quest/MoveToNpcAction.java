/*
 * Walks the host character to an NPC, or to the scene's teleport point, by building a
 * HumanMoveToAreaAction on the first act call. Every later act call is passed on to that inner
 * action, and its return value decides when this action finishes. setData must be called before
 * the action runs.
 */
package com.evdarix.wargame.action.quest;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.humanlike.HumanlikeState;
import com.evdarix.wargame.humanlike.action.HumanMoveToAreaAction;
import com.evdarix.wargame.stage.SceneStage;

public class MoveToNpcAction extends Action {

    private HumanMoveToAreaAction action;
    private boolean isTp;
    private int npcId;
    private int questId;

    @Override
    public boolean act (float delta) {
        // The inner action is built lazily, so the target positions come from whichever scene is
        // current when the action starts; restart drops it so the next run builds a new one.
        if (action == null) {
            SceneStage scene = SceneManager.getInstance().getCurScene().getScene();

            Vector2 targetPos;
            if (isTp) {
                targetPos = scene.model.getTpPos();
                // In teleport mode, npcId is overwritten with the scene's teleport id, and that id
                // is what setIsHost receives.
                npcId = scene.model.getTpId();
            } else {
                targetPos = scene.model.getNpcPos(npcId);
            }

            scene.transformToMap(targetPos);

            action = Actions.action(HumanMoveToAreaAction.class);
            action.setAreaRadius(2.5f, 1.0f, 0.5f);
            action.setTarget(targetPos.x, targetPos.y);
            action.setActor(actor);
            action.setPosition(targetPos.x, targetPos.y);
            action.setDuration(32/(HumanlikeState.HOST_SPEED_ADD+200));
            action.setInterpolation(null);
            action.setIsHost(true, scene.getCamera(), npcId);
            action.setQuestId(questId);
        }
        return action.act(delta);
    }
    
    @Override
    public void restart () {
    	super.restart();
    	action = null;
    }

    public void setData(boolean isTp, int npcId, int questId) {
        this.isTp = isTp;
        this.npcId = npcId;
        this.questId = questId;
    }
}
