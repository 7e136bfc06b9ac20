/*
 * Pairs ActivityMainCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists three atlases, including the gang atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.activity.ActivityMainCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * 活动主窗口
 *
 */
public class ActivityMainModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new ActivityMainCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
			"allinone/activity.atlas", // 活动主界面资源图集
			"allinone/common.atlas", // 公共资源图集
			"allinone/gang.atlas" // 军团资源图集
		};
	}
}
