/*
 * Pairs GeneralSelectWindowCtl with its resources: initCtl assigns a new controller to ctl, and
 * getAssets lists two atlases; the trailing comma adds no element.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.general.GeneralSelectWindowCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GeneralSelectModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl= new GeneralSelectWindowCtl();
		
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/general.atlas","allinone/common.atlas",
		};
	}

	
}
