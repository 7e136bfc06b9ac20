/*
 * Pairs AdditionTipsCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * names only the common atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.forge.AdditionTipsCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class AdditionTipsModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new AdditionTipsCtl();
	}
}
