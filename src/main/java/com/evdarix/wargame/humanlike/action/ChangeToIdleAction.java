/*
 * Switches the HumanlikeActor's controller to state 101 once, then finishes on that same act call;
 * restart re-arms the switch.
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.battle.parse.BattleRound;
import com.evdarix.wargame.humanlike.HumanlikeActor;

public class ChangeToIdleAction extends Action {
	private boolean isChanged = false;
	@Override
	public boolean act (float delta) {
		// The guard makes changeState run at most once between restarts.
		if(isChanged == false){
			isChanged = true;
			((HumanlikeActor)actor).ctl.changeState(101, BattleRound.IsSelf.NONE.ordinal());
		}
		return true;
	}
	
	public void restart(){
		isChanged = false;
	}
}
