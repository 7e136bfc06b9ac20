/*
 * Replaces a fighter with its death animation. The first act call runs begin(), which places
 * aniPlayer at the actor's position, removes the actor from its parent and adds the animation to
 * the stage's effect container; that call returns true, so the action is done. setAni must be
 * called first, and restart() makes it run again.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.humanlike.MSimpleActor;

public class DeadAction extends TemporalAction {
    private boolean isStart = false;
    private MSimpleActor aniPlayer;

    @Override
    public boolean act(float delta) {
       boolean re = true;
       if(!isStart){
           isStart = true;
           begin();
       }else{
           re = false;
       }
       return re;
    }

    @Override
    protected void update(float percent) {
    }

    @Override
    protected void begin() {
        aniPlayer.setPosition(actor.getX(),actor.getY());
        actor.remove();
        BattleManager.getInstance().getBattleStage().effectContainer.addActor(aniPlayer);
    }

    @Override
    protected void end() {
    }

    @Override
    public void restart() {
        super.restart();
        isStart = false;
    }

    public void setAni(MSimpleActor aniPlayer) {
        this.aniPlayer = aniPlayer;
    }
}
