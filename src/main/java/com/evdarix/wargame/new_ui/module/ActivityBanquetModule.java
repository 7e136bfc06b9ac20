/*
 * Pairs ActivityBanquetCtl with its resources: initCtl stores a new controller in the inherited
 * ctl field, and getAssets lists the activity and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.activity.ActivityBanquetCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ActivityBanquetModule extends BaseModule{
	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/activity.atlas",
				"allinone/common.atlas"
		};
	}

	@Override
	public void initCtl() {
		ctl = new ActivityBanquetCtl();
	}
}
