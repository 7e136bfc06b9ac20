/*
 * Move-to action that, just before the move starts, casts its actor to HumanlikeActor and changes
 * the controller state using the stored camp; setCamp maps true to 1 and false to 0.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.evdarix.wargame.humanlike.HumanlikeActor;

/** 
 * 从一个点移动到另一个点 对于MoveToAction 的不同就是 他会改变actor的状态 
 * <b>冲锋动画</b>
 */
public class RushToAction extends MoveToAction{		
	private int _camp;
	private HumanlikeActor tmpActor;
	
	@Override
	protected void begin() {
		tmpActor = ((HumanlikeActor)actor);
		// 8: 冲锋状态
		tmpActor.ctl.changeState(8, _camp);
		super.begin();
	}

	@Override
	protected void end() {
		tmpActor = null;
		super.end();
	}
	
	public void setCamp(boolean camp){
		_camp = camp ? 1 :0;
	}
}
