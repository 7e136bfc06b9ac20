/*
 * Script function that moves a player to a target slot. The player at camp prs[0] and index prs[1]
 * switches to MOVE, slides to the slot named by prs[3] over 0.2 s and then returns to IDLE. act
 * waits on preActionDone.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evdarix.wargame.battle.BattleCfg;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;

/**
 * 移动bind
 * 
 */
public class BattleMoveBind implements IBindAble {

	private GuideBattlePlayer player;

	public boolean act(float delta) {
		return player.preActionDone();
	}

	public void doFunc(String[] prs) {
		int camp = Integer.parseInt(prs[0]);
		int idx = Integer.parseInt(prs[1]);

		player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp, idx);
		player.setState(GuideBattlePlayer.GuideActorState.MOVE);
		Vector2 target;

		// The copy made by new Vector2 keeps sub from changing the vector that getVector returned.
		// For camp 0 the target moves +50 x and -50 y, so (100,200) becomes (150,150). For any
		// other camp it moves -50 x and +50 y, giving (50,250).
		if (camp == 0) {
			target = new Vector2(BattleCfg.getVector(Integer.parseInt(prs[3]), 0));
			target.sub(-50, 50);
		} else {
			target = new Vector2(BattleCfg.getVector(Integer.parseInt(prs[3]), 1));
			target.sub(50, -50);
		}

		player.addAction(Actions.sequence(
				Actions.moveTo(target.x, target.y, 0.2f),
				WarActions.changeState(player,GuideBattlePlayer.GuideActorState.IDLE)
			));

	}

	public void reset() {
		player = null;
	}

}
