/*
 * One-frame action that passes the round given to setRound on to the battle stage's setRound, with
 * a fixed second argument of 10.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.battle.BattleManager;

public class ShowRoundAction extends Action{	
	int round;
	
	@Override
	public boolean act(float delta) {
		BattleManager.getInstance().getBattleStage().setRound(round, 10);
		return true;
	}
	
	public void setRound(int round){
		this.round = round;
	}
}
