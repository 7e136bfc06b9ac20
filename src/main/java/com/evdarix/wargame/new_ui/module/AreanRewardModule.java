/*
 * Pairs ArenaRewardCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * lists the arena and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.anera.ArenaRewardCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * 战群雄,积分奖励面板
 *
 */
public class AreanRewardModule extends BaseModule{

	@Override
	public String[] getAssets() {
		// The trailing comma after the last path is legal Java and adds no element, so this array
		// holds exactly two paths.
		return new String[]{
				"allinone/arena.atlas", // 阵营战图集
				"allinone/common.atlas", // 公共资源图集
		};
	}

	@Override
	public void initCtl() {
		ctl = new ArenaRewardCtl();
	}
}
