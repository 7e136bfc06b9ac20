/*
 * Sends one "id" field from the first argument, declares no back id, and returns false from
 * isWait; inbound data is ignored.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPQuitPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		valueMap.put("id", objects[0]);
		toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 2229506;
	}
	
	@Override
	public boolean isWait() {
		return false;
	}

}
