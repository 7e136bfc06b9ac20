/*
 * Declares the worldBoss atlas and the shared common atlas as assets, and installs a
 * BossActivityEndCtl as this window's controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.worldBoss.BossActivityEndCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class WorldBossActivityEndModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/worldBoss.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new BossActivityEndCtl();
	}

}
