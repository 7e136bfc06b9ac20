/*
 * Pairs EmailCtl with its resources: initCtl assigns a new controller to ctl, and getAssets lists
 * the email and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.email.EmailCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class EmailModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new EmailCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/email.atlas",
				"allinone/common.atlas"};
	}

}
