/*
 * Script function that makes the player at camp prs[0] and index prs[1] attack: doFunc sets its
 * state to ATTACK, and act holds the script until that player's preActionDone returns true.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;

/**
 * 战斗攻击bind
 * 
 */
public class BattleFightBind implements IBindAble {

	private GuideBattlePlayer player;

	public boolean act(float delta) {
		return player.preActionDone();
	}

	public void doFunc(String[] prs) {
		int camp = Integer.parseInt(prs[0]);
		int idx = Integer.parseInt(prs[1]);
		player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp, idx);
		player.setState(GuideBattlePlayer.GuideActorState.ATTACK);
	}

	/**
	 * After reset the player is null, so act must not be called again until doFunc has run.
	 */
	public void reset() {
		player = null;
	}

}
