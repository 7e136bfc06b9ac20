/*
 * Requests the current application state with no arguments and no pre-checks, since state() always
 * returns 0 and failRun has no codes to handle. The reply only fires GANG_APPLY_LIST_FLUSH so the
 * application list redraws.
 */
package com.evdarix.wargame.command.gang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

public class GangApplyStateCommand extends WarGameCommand {

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void failRun(int state) {

	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(598018).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_APPLY_LIST_FLUSH");
			}
		});
		PacketManater.getInstance().getPacket(598018).toServer();
	}

}
