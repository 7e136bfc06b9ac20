/*
 * Applies buff damage in one act call: for each target it resolves the fighter from selfList or
 * enemyList by side and pos, shows a non-critical damage number, updates the blood tip, and queues
 * a dead action when state is 1. Missing fighters are logged and skipped. setAims must be called
 * first.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.battle.parse.SingleScriptData;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.FightActor;

public class BuffWoundAction extends Action {

    private SingleScriptData.AttackBuffTarget[] aims = null;

    @Override
    public boolean act(float delta) {

        for(SingleScriptData.AttackBuffTarget a :aims){
            // A fresh sequence is made for each target and attached even when it stays empty,
            // which happens when the target is not dying.
            final SequenceAction sequenceAction = Actions.sequence();
            int blood = a.blood;
            FightActor fighter;
            if (a.isAttacker) {
                fighter = BattleManager.getInstance().selfList.get(a.pos);
            } else {
                fighter = BattleManager.getInstance().enemyList.get(a.pos);
            }
            if(fighter == null){
                WarLogger.error("战斗错误", "服务端数据错误，无法取到正确的enemy");
                WarLogger.info("战斗动画", String.format("isAttack:%s,pos:%s",a.isAttacker,a.pos));
                continue;
            }

            EffectManager.getInstance().floatBlood(blood, fighter.getX(), fighter.getY(),false);
            fighter.getBloodTip().changeBlood(blood);

            if(a.state == 1){
                sequenceAction.addAction(WarActions.dead(fighter.dataModel.name));
            }
            fighter.addAction(sequenceAction);

        }

        return true;
    }

    public void setAims(SingleScriptData.AttackBuffTarget[] aims) {
        this.aims = aims;
    }
}
