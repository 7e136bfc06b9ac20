/*
 * A TemporalAction whose update does nothing, so only its timing and begin/end hooks matter.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * 动画完成类型
 */
public class BaseBattleTemporalAction extends TemporalAction {


    @Override
    protected void update(float percent) {

    }


}
