/*
 * Pairs ArenaTopRankCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * lists the arena and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.anera.ArenaTopRankCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * 战群雄，排名榜面板
 *
 */
public class ArenaTopRankModule extends BaseModule{

	@Override
	public String[] getAssets() {
		// The trailing comma is legal and adds nothing, so the array length is two.
		return new String[]{
				"allinone/arena.atlas", // 阵营战图集
				"allinone/common.atlas", // 公共资源图集
		};
	}

	@Override
	public void initCtl() {
		ctl = new ArenaTopRankCtl();
	}
}
