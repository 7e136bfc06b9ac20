/*
 * Lists four atlases for this window (mount, tips, common and the effect atlas under data/ui), and
 * installs a MountWinParentCtl as its controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.mount.MountWinParentCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class MountModule extends BaseModule {

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/mount.atlas","allinone/tips.atlas", "allinone/common.atlas", "data/ui/effect.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new MountWinParentCtl();
	}

}
