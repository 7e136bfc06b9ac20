/*
 * Adds the battle atlas under new_ui/battle to the worldBoss and common atlases, and assigns a new
 * WorldBossCtl to ctl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.worldBoss.WorldBossCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class WorldBossModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"new_ui/battle/battle.atlas",
				"allinone/worldBoss.atlas",
				"allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new WorldBossCtl();
	}
	
}
