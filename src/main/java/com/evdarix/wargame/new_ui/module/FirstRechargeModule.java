/*
 * Pairs FirstRechargeCtl with its resources: getAssets lists the activity and common atlases, and
 * initCtl assigns a new controller to ctl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.first.FirstRechargeCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FirstRechargeModule extends BaseModule{
	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/activity.atlas",
				"allinone/common.atlas"
		};
	}

	@Override
	public void initCtl() {
		ctl = new FirstRechargeCtl();
	}
}
