/*
 * Puts the HumanlikeActor's controller into state 102 once, then finishes at once; restart re-arms
 * it.
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.humanlike.HumanlikeActor;

public class ChangeToWalkAction extends Action {
	private boolean isChanged = false;
	@Override
	public boolean act (float delta) {
		if(isChanged == false){
			isChanged = true;
			// If the controller is already in state 102, it is not entered again, so an ongoing
			// walk is not restarted.
			if(((HumanlikeActor)actor).ctl.getCurStateType() != 102)
			{
				((HumanlikeActor)actor).ctl.changeState(102, BattleRound.IsSelf.NONE.ordinal());
			}
		}
		return true;
	}
	
	public void restart(){
		isChanged = false;
	}

}
