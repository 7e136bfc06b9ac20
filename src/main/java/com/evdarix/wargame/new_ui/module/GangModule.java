/*
 * Pairs GangWinParentCtl with its resources: initCtl assigns a new controller to ctl, and
 * getAssets lists two atlases; the trailing comma adds no element.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangWinParentCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new GangWinParentCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
		        "allinone/gang.atlas",
				"allinone/common.atlas",
				};
	}

}
