/*
 * Pairs FindGeneralCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * returns five atlases, sharing tips, general and forge with other modules.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.findgeneral.FindGeneralCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FindGeneralModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new FindGeneralCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/find_general.atlas",
				"allinone/tips.atlas",
				"allinone/general.atlas",
				"allinone/forge.atlas",
				"allinone/common.atlas"
		};
	}

}
