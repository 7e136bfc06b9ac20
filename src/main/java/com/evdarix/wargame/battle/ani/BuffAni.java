/*
 * Wraps the animation that AnimationCenter gives for a buff id. update advances it by delta, draw
 * renders it at a parent alpha of 1, and isOver turns true once it has stopped playing.
 */
package com.evdarix.wargame.battle.ani;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.humanlike.MSimpleActor;

public class BuffAni {

	/** id */
	public int buffId;
	public MSimpleActor ani;
	
	
	public BuffAni(int id){
		this.buffId = id;
	    ani = AnimationCenter.getInstance().getBuffAni(id);
	}
	
	public boolean isOver(){
		return !ani.isPlaying();

	}
	
	public void setAniPos(float x, float y){
		ani.setPosition(x, y);
	}
	
	public void setAniPos(int x, int y){
		ani.setPosition(x, y);
	}
	
	public void update(float delta){
		ani.act(delta);
		
	}

	public void draw(Batch batch){
		ani.draw(batch, 1);
	}
}
