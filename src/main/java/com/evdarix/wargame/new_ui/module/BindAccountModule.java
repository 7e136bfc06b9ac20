/*
 * Pairs BindAccountCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * names only the common atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.system.BindAccountCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class BindAccountModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new BindAccountCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/common.atlas"};
	}

}
