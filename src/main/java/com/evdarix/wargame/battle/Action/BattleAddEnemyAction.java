/*
 * One-shot action that asks BattleManager to add the enemy team and completes on its first act
 * call.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.battle.BattleManager;

public class BattleAddEnemyAction extends Action{
	@Override
    public boolean act(float delta){    	
    	BattleManager.getInstance().addEnemyTeam();
    	return true;
    }
}
