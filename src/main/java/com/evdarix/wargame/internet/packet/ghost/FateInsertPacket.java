/*
 * Sends a fate index and a general index, with both inbound handlers empty.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class FateInsertPacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 50240<<6|2;
	}
	

	@Override
	public int getBackProtoId() {
		// Returns FateUserinfoSyncPacket's own id, (50180<<6)|2 = 3211522.
		return 50180<<6|2;
	}

	/**
	 * 0：fateIndex
	 * 1：generalIndex
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		// Argument order is fate index first, unlike FateExchangePacket, which puts the general
		// first.
		valueMap.put("fateIndex", args[0]);
		valueMap.put("generalIndex", args[1]);
		toServerNormal(valueMap);
	}	
}
