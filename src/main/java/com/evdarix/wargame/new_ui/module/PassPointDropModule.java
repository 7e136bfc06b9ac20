/*
 * Uses the passpoint and common atlases, the same pair PassPointModule lists, and installs a
 * PassPointDropCtl as the controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.passpoint.PassPointDropCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class PassPointDropModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/passpoint.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new PassPointDropCtl();
	}
}
