/*
 * Lists the plunder, common and levelUp atlases as this window's assets, and creates a PlunderCtl
 * as its controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.plunder.PlunderCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class PlunderModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/plunder.atlas", "allinone/common.atlas", "allinone/levelUp.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new PlunderCtl();
	}

}
