/*
 * Pairs FightLoseCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * lists two atlases; the trailing comma adds no element.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.finghtend.FightLoseCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FightLoseModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new FightLoseCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/fightEnd.atlas",
				"allinone/common.atlas",
		};
	}

}
