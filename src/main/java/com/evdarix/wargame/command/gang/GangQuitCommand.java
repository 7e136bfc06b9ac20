/*
 * Sends packet 595458 with no arguments to leave the gang, and fires GANG_QUIT_SUCCEED when a
 * response arrives. state() always returns 0, so there is nothing to check and failRun() is empty.
 */
package com.evdarix.wargame.command.gang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

/**
 * 帮派退出
 */
public class GangQuitCommand extends WarGameCommand {

	@Override
	protected void failRun(int failCode) {

	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance()
				.getPacket(595458)
				.addResponseListener(new ResponseListener() {

					@Override
					public void onResponse(Object... obj) {
						Engine.getEventManager().fire("GANG_QUIT_SUCCEED");
					}
				});
		PacketManater.getInstance().getPacket(595458).toServer();
	}
}
