/*
 * Needs only the shared common atlas, and assigns a new SystemCtl to the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.system.SystemCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class SystemModule extends BaseModule {
	
	@Override
	public String[] getAssets() {
		return new String[]{"allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new SystemCtl();
	}

}
