/*
 * Pairs ArenaCtl with its resources: initCtl assigns a new controller to ctl, and getAssets adds
 * an effect atlas beside the arena and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.anera.ArenaCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * 阵营战战斗主窗口
 *
 */
public class ArenaModule extends BaseModule{
	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/arena.atlas", // 阵营战图集
				"allinone/common.atlas", // 公共资源图集
				"effect/arena/top_ten_num.atlas" // 前十名数字
		};
	}

	@Override
	public void initCtl() {
		ctl = new ArenaCtl();
	}
}
