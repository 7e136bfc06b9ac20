/*
 * Supplies the task atlas and the shared common atlas as assets, and installs a new QuestCtl as
 * the controller.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.quest.QuestCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class QuestModule extends BaseModule {
	
	@Override
	public String[] getAssets() {
		return new String[] { "allinone/task.atlas", "allinone/common.atlas" };
	}

	@Override
	public void initCtl() {
		ctl = new QuestCtl();
	}

}
