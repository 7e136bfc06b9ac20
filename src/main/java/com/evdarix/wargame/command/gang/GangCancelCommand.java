/*
 * Sends a request with no arguments, with no checks since state() returns 0. Its reply refreshes
 * the gang panel and gang list and removes the gang with the stored id from
 * SystemVOCache.gangVOMap.
 */
package com.evdarix.wargame.command.gang;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

public class GangCancelCommand extends WarGameCommand {
	private long gangId;

	public GangCancelCommand(long gangId) {
		this.gangId = gangId;
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void failRun(int state) {

	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(594946).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				Engine.getEventManager().fire("GANG_PANEL_FLUSH");
				Engine.getEventManager().fire("GANG_LIST_FLUSH");
				// The cache entry is removed only inside the reply handler, so it stays if no
				// reply comes. The request carries no id, so gangId is used only here.
				SystemVOCache.getInstance().gangVOMap.remove(gangId);
			}
		});
		PacketManater.getInstance().getPacket(594946).toServer();
	}

}
