/*
 * Declares the login and common atlases as this window's assets, and assigns a fresh LoginCtl to
 * the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.login.LoginCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class LoginModule extends BaseModule {

	
	@Override
	public String[] getAssets() {
		return new String[]{"allinone/login.atlas",
				"allinone/common.atlas"};
	}
	
	@Override
	public void initCtl() {
		ctl = new LoginCtl();
	}
}
