/*
 * Adds the checkpoint atlas to the trialBattle_new and common atlases, and assigns a
 * TrialBattleMapCtl to the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.trialBattle.TrialBattleMapCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class TrialBattleMapModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas", "allinone/checkpoint.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new TrialBattleMapCtl();
	}

}
