/*
 * Pairs FightWinCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * lists two atlases; the trailing comma adds no element.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.finghtend.FightWinCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FightWinModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new FightWinCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
			"allinone/fightEnd.atlas",
			"allinone/common.atlas",
	};
	}
}
