/*
 * Needs the vip, recharge and common atlases for this window, and assigns a new VipCtl to the
 * inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.vip.VipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class VipModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/vip.atlas","allinone/recharge.atlas","allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new VipCtl();
	}

}
