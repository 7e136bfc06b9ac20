/*
 * Declares the same three atlases as PlunderModule, but its initCtl body is empty and assigns no
 * controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.ui.base.BaseModule;

public class PlunderTipModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/plunder.atlas", "allinone/common.atlas", "allinone/levelUp.atlas"};
	}

	@Override
	public void initCtl() {
	}
	
}
