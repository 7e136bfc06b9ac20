/*
 * Sends a mount training request carrying isAdvanced; state always returns CANRUN, so failRun is
 * left empty.
 */
package com.evdarix.wargame.command.mount;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

public class MountTrainCommand extends WarGameCommand {
	
	/**是否可以命令成功执行*/
	private final int CANRUN = 0;
	
	public boolean isAdvanced;
	
	public MountTrainCommand(boolean isAdvanced)
	{
		this.isAdvanced = isAdvanced;
	}
	
	@Override
	protected void failRun(int code) {
	}

	@Override
	protected int state() {
		return CANRUN;
	}

	@Override
	protected void succRun() {
		// The listener is in place before the request is sent, and it fires MOUNT_CHANGE with the
		// same isAdvanced flag that the request carried.
		PacketManater.getInstance().getPacket(1179906).addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... data) {
				Engine.getEventManager().fire("MOUNT_CHANGE",isAdvanced);
			}
		});
		PacketManater.getInstance().getPacket(1179906).toServer(isAdvanced);
	}
}
