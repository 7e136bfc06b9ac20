/*
 * Sends general, fate and bag indices and handles no reply itself, as both inbound methods are
 * empty.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class FateExchangePacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		
	}

	@Override
	public int getProtoId() {
		// (50244<<6)|2 = 3215618.
		return 50244<<6|2;
	}

	@Override
	public int getBackProtoId() {
		// Equals the id FateUserinfoSyncPacket returns from getProtoId: (50180<<6)|2 = 3211522.
		return 50180<<6|2;
	}

	/**
	 * 0:武将index
	 * 1：宿命index
	 * 2：背包index
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		valueMap.put("generalIndex", args[0]);
		valueMap.put("fateIndex", args[1]);
		valueMap.put("bagIndex", args[2]);
		toServerNormal(valueMap);
	}	
}
