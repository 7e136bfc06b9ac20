/*
 * Pairs GangCheatsCtl with its resources: initCtl assigns a new controller to ctl, and getAssets
 * lists the gang and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangCheatsCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangCheatsModule extends BaseModule
{
   

    @Override
    public void initCtl()
    {
        ctl = new GangCheatsCtl();
    }

    @Override
    public String[] getAssets()
    {
	// The trailing comma inside the braces is legal and adds no element, so two paths are
	// returned.
	return new String[] { "allinone/gang.atlas",                
                "allinone/common.atlas",};
    }


}
