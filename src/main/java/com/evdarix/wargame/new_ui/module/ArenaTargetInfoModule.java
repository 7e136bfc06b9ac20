/*
 * Pairs ArenaTargetInfoCtl with its resources: initCtl assigns a new controller to the inherited
 * ctl field, and getAssets lists the arena and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.anera.ArenaTargetInfoCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * 阵营战目标信息面板
 *
 */
public class ArenaTargetInfoModule extends BaseModule{
	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/arena.atlas",
				"allinone/common.atlas"
			};
	}

	@Override
	public void initCtl() {
		ctl = new ArenaTargetInfoCtl();
	}
}
