/*
 * Pairs ForgeWinParentCtl with its resources: initCtl assigns a new controller to ctl, and
 * getAssets lists three atlases; the trailing comma adds no element.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.forge.ForgeWinParentCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ForgeModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new ForgeWinParentCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/forge.atlas",
				"allinone/tips.atlas",
				"allinone/common.atlas",
		};
	}

}
