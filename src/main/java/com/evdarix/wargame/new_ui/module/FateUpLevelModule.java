/*
 * Pairs FateUpLevelCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the realm and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.realm.FateUpLevelCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FateUpLevelModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new FateUpLevelCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/realm.atlas", "allinone/common.atlas"};
	}

}
