/*
 * Supplies the loginreward atlas with the shared common atlas as assets, and assigns a new
 * LoginRewardCtl to the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.loginreward.LoginRewardCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class LoginRewardModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/loginreward.atlas","allinone/common.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new LoginRewardCtl();
	}

}
