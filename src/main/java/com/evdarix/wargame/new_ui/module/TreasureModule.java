/*
 * Lists four atlases (forge, treasure, common and general) as assets, and assigns a new
 * TreasureMainCtl to the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.treasure.TreasureMainCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class TreasureModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/forge.atlas","allinone/treasure.atlas","allinone/common.atlas","allinone/general.atlas"};
					
	}

	@Override
	public void initCtl() {
		ctl = new  TreasureMainCtl();
	}

}
