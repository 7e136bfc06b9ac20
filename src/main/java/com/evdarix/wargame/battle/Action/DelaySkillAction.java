/*
 * On its first act call, adds the stored skill animation to the fight actor's skillAniArr and
 * completes. Both setters must be called beforehand.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.battle.ani.BattleEffectAni;
import com.evdarix.wargame.humanlike.FightActor;

public class DelaySkillAction extends Action {
    private BattleEffectAni _skillAni;
    private FightActor _attackActor;

    @Override
    public boolean act(float delta) {
        _attackActor.skillAniArr.add(_skillAni);
        return true;
    }

    public void setSkillAni(BattleEffectAni skillAni) {
        this._skillAni = skillAni;
    }

    public void setFightActor(FightActor actor) {
        this._attackActor = actor;
    }
}
