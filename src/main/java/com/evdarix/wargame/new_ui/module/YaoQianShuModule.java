/*
 * Declares the yaoqianshu and common atlases, then in initCtl assigns a YaoQianShuCtl and sends
 * one request packet to the server.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.new_ui.yaoqianshu.YaoQianShuCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class YaoQianShuModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/yaoqianshu.atlas",
				"allinone/common.atlas"
		};
	}

	@Override
	public void initCtl() {
		ctl = new YaoQianShuCtl();
		// Follows the ctl assignment; it takes packet 0x210202 from the PacketManater singleton
		// and sends it to the server.
		PacketManater.getInstance().getPacket(0x210202).toServer();
	}
}
