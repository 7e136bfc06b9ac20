/*
 * Lists the superActivity atlas with the shared common atlas as assets, and creates a
 * SuperActivityCtl in the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.superActivity.SuperActivityCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class SuperActivityModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/superActivity.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new SuperActivityCtl();
	}
	
}
