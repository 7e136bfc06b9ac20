/*
 * Declares the found atlas and the common atlas as assets, and installs a new RoleCreateCtl in the
 * inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.rolecreate.RoleCreateCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class RoleCreateModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/found.atlas",
				"allinone/common.atlas",
		};
	}

	@Override
	public void initCtl() {
		ctl = new RoleCreateCtl();
	}

}
