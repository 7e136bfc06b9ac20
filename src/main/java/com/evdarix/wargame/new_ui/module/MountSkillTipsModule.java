/*
 * Needs only the shared common atlas, and assigns a new MountSkillTipsCtl to the inherited ctl
 * field in initCtl.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.mount.MountSkillTipsCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class MountSkillTipsModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new MountSkillTipsCtl();
	}

}
