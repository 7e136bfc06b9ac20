/*
 * Pairs DailyCtl with its resources: initCtl assigns a new controller to ctl, and getAssets lists
 * two atlases; the trailing comma adds no element.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.daily.DailyCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class DailyModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new DailyCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/dailyPlay.atlas",
				"allinone/common.atlas",
		};
	}

}
