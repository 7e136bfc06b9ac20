/*
 * Pairs GangRecruitCtl with its resources: getAssets lists the gang and common atlases, and
 * initCtl assigns a new controller to the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangRecruitCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangRecruitModule extends BaseModule{
   
    
    @Override
    public String[] getAssets()
    {
	// The trailing comma is legal Java and leaves the array at two paths.
	return new String[] { "allinone/gang.atlas",                
                "allinone/common.atlas",};
    }


    @Override
    public void initCtl()
    {
	ctl = new GangRecruitCtl();
    }
}
