/*
 * Pairs InstanceCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the instance and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.instance.InstanceCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class InstanceModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new InstanceCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/instance.atlas",
				"allinone/common.atlas"
			};
	}
}
