/*
 * Declares the general atlas and the shared common atlas as this window's assets, and installs a
 * TavernGeneralTipsCtl as the controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.recruit.TavernGeneralTipsCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class TavernGeneralTipsModule extends BaseModule{
	
	@Override
	public String[] getAssets() {
		return new String[]{ "allinone/general.atlas",
				"allinone/common.atlas" };
	}

	@Override
	public void initCtl() {
		ctl = new TavernGeneralTipsCtl();
	}

}
