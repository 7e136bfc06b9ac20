/*
 * Overrides only initCtl, storing a new ChapterRewardTipsCtl in ctl; getAssets is inherited
 * unchanged.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.instance.ChapterRewardTipsCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ChapterRewardTipsModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new ChapterRewardTipsCtl();
	}

}
