/*
 * Sends a mount request with no arguments and, when the response arrives, fires
 * MOUNT_RIDE_STATE_CHANGE with no data. state always returns CANRUN, so no failure code is
 * produced and failRun is left empty.
 */
package com.evdarix.wargame.command.mount;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

public class MountRideOrRestCommand extends WarGameCommand {
	
	/**是否可以命令成功执行*/
	private final int CANRUN = 0;
	
	@Override
	protected void failRun(int code) {
	}

	@Override
	protected int state() {
		return CANRUN;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(1180418).toServer();
		PacketManater.getInstance().getPacket(1180418).addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... data) {
				Engine.getEventManager().fire("MOUNT_RIDE_STATE_CHANGE");
			}
		});
	}
}
