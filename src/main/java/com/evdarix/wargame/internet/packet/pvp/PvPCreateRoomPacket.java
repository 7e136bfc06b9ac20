/*
 * Sends a request with no fields and ignores inbound data; its back id is the protocol id that
 * PvPTearmPacket handles.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPCreateRoomPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		// Passes null in place of valueMap, and any arguments are ignored.
		toServerNormal(null);
	}

	@Override
	public int getProtoId() {
		return 2228738;
	}

	@Override
	public int getBackProtoId() {
		return 2232322;
	}
}
