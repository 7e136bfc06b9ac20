/*
 * Lists the worldstage and checkpoint atlases, without the common atlas the other modules include,
 * and installs a WorldStageCtl as the controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.world.WorldStageCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class WorldStageModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/worldstage.atlas","allinone/checkpoint.atlas"};
					
	}

	@Override
	public void initCtl() {
		ctl = new  WorldStageCtl();
	}

}
