/*
 * Declares the mall atlas plus the common atlas as this window's assets, and creates a MarketCtl
 * as its controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.market.MarketCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class MarketModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/mall.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new MarketCtl();
	}
}
