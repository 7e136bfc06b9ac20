/*
 * Sends a take-off-wing request with generalIndex and equipPart taken from the first two
 * arguments; reply payloads are ignored.
 */
package com.evdarix.wargame.internet.packet.bag;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 脱下翅膀
 *
 */
public class TakeOffWingPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 333826;
	}

	@Override
	public void toServer(Object... objects) {
		// Clearing the inherited map keeps fields from an earlier send out of this one.
		valueMap.clear();
		valueMap.put("generalIndex", objects[0]);
		valueMap.put("equipPart", objects[1]);
		toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		
	}

	@Override
	public int getBackProtoId() {
		return 66050;
	}

}
