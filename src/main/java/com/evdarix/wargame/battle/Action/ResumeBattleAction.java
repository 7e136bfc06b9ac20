/*
 * Temporal action whose first update call runs begin and then end, and end tells the battle stage
 * held by BattleManager to resume updating.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.evdarix.wargame.battle.BattleManager;

/** 
 * <b>恢复战斗更新</b>
 */
public class ResumeBattleAction extends TemporalAction{

	private boolean isOver = false;

	@Override
	protected void begin() {
		super.begin();
	}

	@Override
	protected void end() {
		super.end();
		BattleManager.getInstance().getBattleStage().resumeUpdate();		
	}

	@Override
	protected void update(float delta) {
		// isOver stops later update calls from running the begin and end pair again.
		if(isOver == false){
			isOver = true;
			begin();
			end();
		}
	}

}
