/*
 * Lists the trialBattle_new and common atlases and creates a TrialBattleWindowCtl, exactly as
 * TrialBattleWindowModule does for its window.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.trialBattle.TrialBattleWindowCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class TrialBattleModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new TrialBattleWindowCtl();
	}

}
