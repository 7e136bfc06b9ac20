/*
 * Declares the shop atlas and the shared common atlas as assets, and assigns a new ShopCtl to the
 * inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.shop.ShopCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ShopModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/shop.atlas","allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new ShopCtl();
	}

}
