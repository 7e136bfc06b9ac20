/*
 * Overrides only initCtl, storing a new EliteInstanceTipCtl in ctl; getAssets is inherited
 * unchanged.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.eliteinstance.EliteInstanceTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class EliteInstanceTipsModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new EliteInstanceTipCtl();
	}

}
