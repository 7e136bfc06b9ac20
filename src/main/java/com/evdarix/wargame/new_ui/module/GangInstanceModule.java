/*
 * Pairs GangInstanceCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the instance and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangInstanceCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangInstanceModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new GangInstanceCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/instance.atlas", "allinone/common.atlas"};
	}
}
