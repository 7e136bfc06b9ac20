/*
 * Pairs FateTipCtl with its resources: getAssets lists the realm and common atlases, and initCtl
 * assigns a new controller to ctl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.realm.FateTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FateTipModule extends BaseModule{
	
	@Override
	public String[] getAssets() {
		return new String[]{"allinone/realm.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new FateTipCtl();
	}

}
