/*
 * Pairs GangDonateCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the gang and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangDonateCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * 军团捐献
 */

public class GangDonateModule extends BaseModule
{

    @Override
    public void initCtl()
    {
        ctl = new GangDonateCtl();
    }

    @Override
    public String[] getAssets()
    {
        // A new array is built on each call, so callers cannot alter a shared list through the
        // returned value.
        return new String[] { "allinone/gang.atlas",
                "allinone/common.atlas" };
    }

}
