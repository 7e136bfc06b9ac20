/*
 * Lists four atlases (general, realm, forge and common) for this window, and assigns a new
 * RealmCtl to the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.realm.RealmCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class RealmModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/general.atlas",
				"allinone/realm.atlas",
				"allinone/forge.atlas",
				"allinone/common.atlas",
		};
	}

	@Override
	public void initCtl() {
		ctl = new RealmCtl();
	}

}
