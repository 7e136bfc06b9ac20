/*
 * Pairs ChangePasswordCtl with its resources: initCtl assigns a new controller to ctl, and
 * getAssets names only the common atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.system.ChangePasswordCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ChangePasswordModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new ChangePasswordCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/common.atlas"};
	}

}
