/*
 * Sends one "id" field from the first argument, names PvPTearmPacket's protocol id as back id, and
 * ignores inbound data.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPPlayOverPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		// objects must hold at least one element, or this throws.
		valueMap.put("id", objects[0]);
		toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 2234114;
	}

	@Override
	public int getBackProtoId() {
		return 2232322;
	}

}
