/*
 * One-frame action that calls BattleManager's ready2fight and then reports itself finished.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.battle.BattleManager;

public class StartBattleAction extends Action {

	@Override
	public boolean act(float delta) {
		BattleManager.getInstance().ready2fight();
		return true;
	}

}
