/*
 * Adds the top_ten_num atlas under effect/arena to the passpoint and common atlases, and installs
 * a PassPointRecordCtl in the inherited ctl field.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.passpoint.PassPointRecordCtl;
import com.evdarix.wargame.ui.base.BaseModule;

/**
 * @ClassName: PassPointRecordModule
 * @Description: 关卡记录
 */
public class PassPointRecordModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{"allinone/passpoint.atlas", "allinone/common.atlas", "effect/arena/top_ten_num.atlas"};
	}

	@Override
	public void initCtl() {
		ctl = new PassPointRecordCtl();
	}

}
