/*
 * Lists the sangumaolu and common atlases, then in initCtl assigns a SanGuMaoLuCtl and sends one
 * request packet to the server.
 */
package com.evdarix.wargame.new_ui.module;

import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.new_ui.sangumaolu.SanGuMaoLuCtl;
import com.evdarix.wargame.ui.base.BaseModule;

public class SanGuMaoLuModule extends BaseModule{

	@Override
	public String[] getAssets() {
		return new String[]{
				"allinone/sangumaolu.atlas",
				"allinone/common.atlas"
		};
	}

	@Override
	public void initCtl() {
		ctl = new SanGuMaoLuCtl();
		// Runs after ctl is assigned; it fetches packet 0x70202 from the PacketManater singleton
		// and sends it straight to the server.
		PacketManater.getInstance().getPacket(0x70202).toServer();
	}

}
