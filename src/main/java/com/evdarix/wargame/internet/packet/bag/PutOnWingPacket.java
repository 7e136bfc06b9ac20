/*
 * Sends a put-on-wing request with pos, generalIndex and equipPart taken from the first three
 * arguments, in that order; reply payloads are ignored.
 */
package com.evdarix.wargame.internet.packet.bag;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 穿戴翅膀
 *
 */
public class PutOnWingPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 333570;
	}

	@Override
	public void toServer(Object... objects) {
		// Clearing the inherited map keeps fields from an earlier send out of this one.
		valueMap.clear();
		valueMap.put("pos", objects[0]);
		valueMap.put("generalIndex", objects[1]);
		valueMap.put("equipPart", objects[2]);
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
