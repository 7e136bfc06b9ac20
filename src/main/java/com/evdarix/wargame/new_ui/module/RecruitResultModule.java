/*
 * Uses the recruit atlas with the shared common atlas, and assigns a new RecruitResultCtl to the
 * inherited ctl field in initCtl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.recruit.RecruitResultCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class RecruitResultModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/recruit.atlas", "allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new RecruitResultCtl();
	}

}
