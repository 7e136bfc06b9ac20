/*
 * Pairs FateHuntCtl with its resources: getAssets lists the realm, fateHunt and common atlases,
 * and initCtl assigns a new controller to ctl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.fateHunt.FateHuntCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FateHuntModule extends BaseModule{
	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/realm.atlas",
				"allinone/fateHunt.atlas",
				"allinone/common.atlas"
		};
	}

	@Override
	public void initCtl() {
		ctl = new FateHuntCtl();
	}
}
