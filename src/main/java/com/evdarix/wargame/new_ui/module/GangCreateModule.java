/*
 * Pairs GangCreateCtl with its resources: getAssets returns one path, the common atlas, because
 * the trailing comma adds nothing, and initCtl assigns a new controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.gang.GangCreateCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class GangCreateModule extends BaseModule{
  
    @Override
    public String[] getAssets()
    {
	return new String[] { "allinone/common.atlas", };
    }

    @Override
    public void initCtl()
    {
	ctl = new GangCreateCtl();
    }
}
