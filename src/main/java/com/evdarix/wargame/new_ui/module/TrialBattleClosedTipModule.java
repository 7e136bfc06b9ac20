/*
 * Uses the trialBattle_new atlas with the shared common atlas, and creates a
 * TrialBattleClosedTipCtl as this window's controller in initCtl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.trialBattle.TrialBattleClosedTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class TrialBattleClosedTipModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new TrialBattleClosedTipCtl();
	}
}
