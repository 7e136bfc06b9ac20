/*
 * Uses the same two atlases and the same controller type, TrialBattleWindowCtl, as
 * TrialBattleModule does for its own window.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.trialBattle.TrialBattleWindowCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class TrialBattleWindowModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new TrialBattleWindowCtl();
	}
}
