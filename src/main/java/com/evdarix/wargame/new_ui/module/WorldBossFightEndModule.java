/*
 * Uses the worldBoss and common atlases, the same pair WorldBossActivityEndModule lists, and
 * creates a BossFightEndCtl as the controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.worldBoss.BossFightEndCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class WorldBossFightEndModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/worldBoss.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new BossFightEndCtl();
	}

}
