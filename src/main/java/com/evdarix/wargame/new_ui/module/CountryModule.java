/*
 * Pairs CountryCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the country and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.country.CountryCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class CountryModule extends BaseModule{
	@Override
	public void initCtl() {
		ctl = new CountryCtl();
		
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/country.atlas",
				"allinone/common.atlas"};
	}

}
