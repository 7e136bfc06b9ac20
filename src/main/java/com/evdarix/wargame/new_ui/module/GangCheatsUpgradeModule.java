/*
 * Pairs GangCheatsUpgradeCtl with its resources: initCtl assigns a new controller to the inherited
 * ctl field, and getAssets names only the common atlas.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangCheatsUpgradeCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangCheatsUpgradeModule extends BaseModule
{

    @Override
    public void initCtl()
    {
	ctl = new GangCheatsUpgradeCtl();

    }

    @Override
    public String[] getAssets()
    {
	return new String[] { "allinone/common.atlas" };
    }

}
