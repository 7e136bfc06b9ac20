/*
 * Pairs FateBagTipCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * lists the realm and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.realm.FateBagTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FateBagTipModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new FateBagTipCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/realm.atlas", "allinone/common.atlas"};
	}
}
