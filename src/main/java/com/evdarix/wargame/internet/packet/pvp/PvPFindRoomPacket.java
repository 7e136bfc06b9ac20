/*
 * Sends a request whose single "id" field is the first argument; the inbound handlers are empty,
 * and the back id is PvPTearmPacket's protocol id.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPFindRoomPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		// Clearing the inherited valueMap drops keys left from a previous send.
		valueMap.clear();
		valueMap.put("id", objects[0]);
		toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 2228482;
	}

	@Override
	public int getBackProtoId() {
		return 2232322;
	}
}
