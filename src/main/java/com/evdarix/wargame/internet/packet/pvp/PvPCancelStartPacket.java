/*
 * Sends a request whose only field, "id", is the first argument; both inbound handlers are empty.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPCancelStartPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		// An empty argument list throws ArrayIndexOutOfBoundsException here.
		valueMap.put("id", objects[0]);
		toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}
	
	@Override
	public int getProtoId() {
		return 2233602;
	}
}
