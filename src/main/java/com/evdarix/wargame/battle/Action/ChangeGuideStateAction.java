package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;

/**
 * Stops the movement of the guide player set with setGuideActor and completes on its first act
 * call.
 */
public class ChangeGuideStateAction extends Action {
    GuideBattlePlayer gActor;
    GuideBattlePlayer.GuideActorState state;

    @Override
    public boolean act(float delta) {
        gActor.stopMove();

        return true;
    }

    public void nextState(GuideBattlePlayer.GuideActorState state){
    }

    public void setGuideActor(GuideBattlePlayer actor){
        this.gActor = actor;
    }
}
