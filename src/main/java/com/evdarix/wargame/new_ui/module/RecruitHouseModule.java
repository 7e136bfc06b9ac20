/*
 * Declares the recruit, common and checkpoint atlases as this window's assets, and creates a
 * RecruitHouseCtl as its controller in initCtl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.recruit.RecruitHouseCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class RecruitHouseModule extends BaseModule{
	

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/recruit.atlas","allinone/common.atlas","allinone/checkpoint.atlas"};
					
	}

	@Override
	public void initCtl() {
		ctl = new RecruitHouseCtl();
	}

}
