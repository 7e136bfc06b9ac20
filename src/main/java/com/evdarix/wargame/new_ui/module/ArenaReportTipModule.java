/*
 * Pairs ArenaReportTipCtl with its resources: initCtl assigns a new controller to the inherited
 * ctl field, and getAssets names only the common atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.anera.ArenaReportTipCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ArenaReportTipModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/common.atlas" // 公共资源图集
			};
	}

	@Override
	public void initCtl() {
		ctl = new ArenaReportTipCtl();
	}
}
