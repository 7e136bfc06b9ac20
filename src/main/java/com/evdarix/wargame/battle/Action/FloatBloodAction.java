/*
 * Shows one non-critical damage number and completes. When isSelf is true it uses the position of
 * the attached actor, which must be a FightActor; otherwise it uses the stored x and y. restart()
 * returns every field to its default.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.FightActor;

public class FloatBloodAction extends Action {
	private boolean isSelf = false;
	private int blood = 0;
	private float x = 0;
	private float y = 0;
	
	@Override
	public boolean act(float delta) {
		if(isSelf){
			FightActor actor = (FightActor) this.actor;
			EffectManager.getInstance().floatBlood(blood,actor.getX(),actor.getY(),false);
		}else{
			EffectManager.getInstance().floatBlood(blood,x,y,false);
		}
		return true;
	}

	public void setSelf(boolean isSelf) {
		this.isSelf = isSelf;
	}

	public void setBlood(int blood) {
		this.blood = blood;
	}
	
	public void setPosistion(float x,float y){
		this.x = x;
		this.y = y;
	}
	
	public void restart() {
        this.isSelf = false;
        this.blood = 0;
        this.x = 0;
        this.y = 0;
	}
}
