/*
 * A sequence of moves that finishes early once the actor's tile lies inside an elliptical area
 * around a target tile. The area is checked before each step, so once the actor is inside, the
 * remaining moves, including one in progress, are abandoned.
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.humanlike.MoveActor;

/**
 * 移动到圆形区域，以区域作为目标
 *
 */
public class HumanMoveToAreaSequenceAction extends SequenceAction{
	protected float targetX;
	protected float targetY;
	protected float radius;
	protected float xScale;
	protected float yScale;
	
	
	/**
	 * The target is in tile units, while x and y are pixels, so the position is floored into tiles
	 * first.
	 */
	private boolean checkInArea(float x, float y){
		float tX = (float)Math.floor(x/WarGameConstants.curStage.tiledW);  
		float tY = (float)Math.floor(y/WarGameConstants.curStage.tiledH);
		float dxiv = (targetX - tX)/xScale;
		float dyiv = (targetY - tY)/yScale;
		return (float)Math.sqrt((dxiv*dxiv + dyiv*dyiv)) <= radius;
	}
	
	@Override
	public boolean act (float delta) {
		// The check happens before delegating, so any step still running is abandoned the moment
		// the actor is inside.
		if(isReachEndArea()){
			return true;
		}else{
			return super.act(delta);
		}
	}
	
	protected boolean isReachEndArea(){
		Vector2 pos = ((MoveActor)actor).getMapPos();
		return checkInArea(pos.x, pos.y);
	}
		
	public void setAreaRadius(float radius, float xScale, float yScale){
		this.radius = radius;
		this.xScale = xScale;
		this.yScale = yScale;
	}
	
	/**
	 * Expects tile coordinates, not pixels.
	 */
	public void setTarget(float x, float y){
		targetX = x;
		targetY = y;
	}
}
