/*
 * Pairs AutoFightCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the autofight and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class AutoFightModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new AutoFightCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/autofight.atlas",
							"allinone/common.atlas"};
	}
}
