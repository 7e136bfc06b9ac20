/*
 * Sends one "id" field from the first argument and ignores inbound data. Unlike the room requests,
 * its back id is UserPvPPacket's protocol id.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPResetAutoReadyPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		// objects[0] must exist; valueMap is cleared first so only "id" is present.
		valueMap.put("id", objects[0]);
		toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 2230274;
	}
	
	

	@Override
	public int getBackProtoId() {
		return 2233090;
	}
	
}
