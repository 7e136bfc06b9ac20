/*
 * Needs three atlases (activity, recharge and common) for this window, and assigns a new PayCtl to
 * the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.pay.PayCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class PayModule extends BaseModule{
	
	@Override
	public String[] getAssets() {
		return new String[]{"allinone/activity.atlas","allinone/recharge.atlas","allinone/common.atlas"};
	}
	
	@Override
	public void initCtl() {
		ctl = new PayCtl();
	}
}
