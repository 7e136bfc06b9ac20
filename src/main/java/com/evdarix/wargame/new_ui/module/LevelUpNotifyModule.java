/*
 * Gives the levelUp atlas plus the shared common atlas as this window's assets, and installs a
 * LevelUpNotifyCtl as its controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.levelUp.LevelUpNotifyCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * 		镇角将升级恭贺窗口
 */
public class LevelUpNotifyModule extends BaseModule{
	
	@Override
	public String[] getAssets() {
		return new String[]{"allinone/levelUp.atlas","allinone/common.atlas"};
	}	
	
	@Override
	public void initCtl() {
		ctl = new LevelUpNotifyCtl();
	}


}
