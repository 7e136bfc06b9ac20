/*
 * Pairs GeneralPackageCtl with its resources: initCtl assigns a new controller to the inherited
 * ctl field, and getAssets lists the tips and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.general.GeneralPackageCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GeneralPackageModule  extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new GeneralPackageCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/tips.atlas", "allinone/common.atlas"};
	}

}
