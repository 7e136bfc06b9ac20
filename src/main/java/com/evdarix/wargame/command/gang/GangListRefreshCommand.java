/*
 * Requests the gang list with packet 590850 and the arguments 0 and 99, and fires GANG_LIST_FLUSH
 * when the response arrives. state() always returns 0, so failRun() has no codes to handle.
 */
package com.evdarix.wargame.command.gang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

public class GangListRefreshCommand extends WarGameCommand {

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
				.getPacket(590850)
				.addResponseListener(new ResponseListener() {

					@Override
					public void onResponse(Object... obj) {
						Engine.getEventManager().fire("GANG_LIST_FLUSH");
					}
				});
		PacketManater.getInstance().getPacket(590850).toServer(0,99);
	}
}
