/*
 * Pairs GangTipCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets names only the common atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangTipModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new GangTipCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/common.atlas"};
	}

}
