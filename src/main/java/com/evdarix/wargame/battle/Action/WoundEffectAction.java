/*
 * Places a motion-welder animation player at its actor's position in one step: the first act call
 * runs begin and returns true, so the action ends that frame, and restart clears isStart so a
 * reused instance can run again.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.humanlike.HumanlikeActor;

import info.u250.c2d.tools.motionwelder.support.MSimpleAnimationPlayer;

/**
 * 将受伤特效动画定位到actor的位置
 */
public class WoundEffectAction extends TemporalAction{
	private HumanlikeActor tmpActor;  
	private MSimpleAnimationPlayer aniPlayer;
	private boolean isStart=false;
	
	@Override
	public boolean act(float delta) {
		boolean result = true;
		if(!isStart){
			isStart = true;
			begin();
		} else {
			result = false;
		}
		
		return result;
	}

	@Override
	protected void begin() {
		tmpActor = (HumanlikeActor)this.actor;
		// Coordinates are truncated to int, so an x of 12.7 becomes 12; setAni must have been
		// called before the action runs.
		aniPlayer.setSpriteX((int)actor.getX());
		aniPlayer.setSpriteY((int)actor.getY());
		
	}

	@Override
	protected void update(float percent) {
	}
	
	@Override
	protected void end() {
		
	}
	
	@Override
	public void restart() {
		isStart=false;
		super.restart();
	}
	
	public void setAni(MSimpleAnimationPlayer aniPlayer){
		this.aniPlayer = aniPlayer;
	}
}
