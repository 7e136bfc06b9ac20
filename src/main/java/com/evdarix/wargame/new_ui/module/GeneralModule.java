/*
 * Pairs GeneralWinParentCtl with its resources: initCtl assigns a new controller to ctl, and
 * getAssets lists three atlases; the trailing comma adds no element.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.general.GeneralWinParentCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GeneralModule extends BaseModule {
	
	@Override
	public void initCtl() {
		ctl = new GeneralWinParentCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/general.atlas","allinone/tips.atlas","allinone/common.atlas",
		};
	}

}
