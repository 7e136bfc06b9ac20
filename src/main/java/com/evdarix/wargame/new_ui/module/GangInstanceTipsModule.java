/*
 * Overrides only initCtl, storing a new GangInstanceTipCtl in ctl; getAssets is inherited
 * unchanged.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangInstanceTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangInstanceTipsModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new GangInstanceTipCtl();
	}

}
