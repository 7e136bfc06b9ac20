/*
 * Declares the trialBattle_new and common atlases as assets, and installs a new
 * TrialBattlePointTipCtl as this window's controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.trialBattle.TrialBattlePointTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class TrialBattlePointTipModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new TrialBattlePointTipCtl();
	}

}
