/*
 * Pairs ChatChannelCtl with its resources: initCtl assigns a new controller to the inherited ctl
 * field, and getAssets lists the chat and common atlases.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.new_ui.chat.ChatChannelCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class ChatChannelModule extends BaseModule{

	@Override
	public void initCtl() {
		ctl = new ChatChannelCtl();
	}

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/chat.atlas",
				"allinone/common.atlas"
		};
	}

}
