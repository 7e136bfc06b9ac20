/*
 * Declares the passpoint and common atlases as assets, the same pair PassPointDropModule uses, and
 * creates a PassPointCtl as the controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.passpoint.PassPointCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class PassPointModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/passpoint.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new PassPointCtl();
	}

}
