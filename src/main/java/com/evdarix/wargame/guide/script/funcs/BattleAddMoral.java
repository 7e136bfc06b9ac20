/*
 * Script function that raises one battle player's morale: it reads camp, index and amount from the
 * parameters, finds that player on the guide stage and adds the amount to its blood tip, then lets
 * the script move on at once.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;

public class BattleAddMoral implements IBindAble {

	@Override
	public void doFunc(String[] prs) {
		int camp = Integer.parseInt(prs[0]);
		int idx = Integer.parseInt(prs[1]);
		int moral = Integer.parseInt(prs[2]);
		GuideBattlePlayer player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp,idx);
		player.getBloodTip().addMorale(moral);
		
	}

	@Override
	public void reset() {
	}

	@Override
	public boolean act(float delta) {
		return true;
	}

}
