/*
 * Pairs FriendsWinCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the friends and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.friends.FriendsWinCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class FriendsModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new FriendsWinCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/friends.atlas",
				"allinone/common.atlas"
				};
	}

}
