/*
 * Pairs ActivityCoinLashRoundResultCtl with its resources: initCtl puts a fresh controller into
 * the inherited ctl field, and getAssets names the activity and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.activity.ActivityCoinLashRoundResultCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ActivityCoinLashRoundResultModule extends BaseModule{
	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/activity.atlas",
				"allinone/common.atlas"
		};
	}

	@Override
	public void initCtl() {
		ctl = new ActivityCoinLashRoundResultCtl();
	}

}
