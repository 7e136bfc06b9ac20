/*
 * One-frame action that writes the stored morale to the FightActor's blood tip; restart resets the
 * value to 0, so a reused instance needs setMorale again.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.humanlike.FightActor;

/** 
 * 设置人物的士气
 */
public class SetMoraleAction extends Action {
	//士气
	private int morale=0;
	
	@Override
	public boolean act(float delta) {
		((FightActor) actor).getBloodTip().setMorale(morale);
		return true;
	}

	@Override
	public void restart() {
		morale=0;
		super.restart();
	}

	public void setMorale(int morale) {
		this.morale = morale;
	}

}
