/*
 * Pairs GeneralSkillTipsCtl with its resources: initCtl assigns a new controller to the inherited
 * ctl field, and getAssets names only the common atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.general.GeneralSkillTipsCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GeneralSkillTipsModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new GeneralSkillTipsCtl();
		
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/common.atlas"
		};
	}

}
