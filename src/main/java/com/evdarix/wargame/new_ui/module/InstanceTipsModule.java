/*
 * Lists the instance atlas and the shared common atlas for this window, and puts a new
 * InstanceTipsCtl into the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.instance.InstanceTipsCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class InstanceTipsModule extends BaseModule{
	
	@Override
	public String[] getAssets() {
		return new String[]{"allinone/instance.atlas","allinone/common.atlas"};
	}	
	
	@Override
	public void initCtl() {
		ctl = new InstanceTipsCtl();
	}


}
