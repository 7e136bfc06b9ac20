/*
 * Needs the snatch_treasure and common atlases plus the dice atlas under effect/snatch_treasure,
 * and installs a SnatchTreasureCtl as the controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.snatchtreasure.SnatchTreasureCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class SnatchTreasureModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/snatch_treasure.atlas","allinone/common.atlas","effect/snatch_treasure/dice.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new SnatchTreasureCtl();
	}

}
