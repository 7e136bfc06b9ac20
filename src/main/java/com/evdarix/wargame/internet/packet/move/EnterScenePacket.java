/*
 * Outbound-only packet: toServer sends an empty field map, and both inbound handlers do nothing,
 * so any reply under this id changes nothing here.
 */
package com.evdarix.wargame.internet.packet.move;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class EnterScenePacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 198146;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... param) {
		// Clearing first keeps fields from an earlier send out of this empty request.
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
