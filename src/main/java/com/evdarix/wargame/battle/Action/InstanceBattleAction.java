/*
 * Keeps a checkpoint id and a guard id from setBattle; act only writes an error-level entry
 * through WarLogger and returns true, so the action ends on its first frame.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.core.log.WarLogger;

public class InstanceBattleAction extends Action{
	int checkPointId;
	int guardId;
	
	@Override
	public boolean act(float delta) {
		WarLogger.error("修正", "instancebattle 需要修正");
		return true;
	}
	
	public void setBattle(int checkPointId, int guardId) {
		this.checkPointId = checkPointId;
		this.guardId = guardId;
	}
}
