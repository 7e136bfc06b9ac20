/*
 * Sends a sell request with one field, sellArray, taken from the first argument; reply payloads
 * are ignored.
 */
package com.evdarix.wargame.internet.packet.bag;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 出售物品
 *
 */
public class BagSellPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 328194;
	}

	@Override
	public void toServer(Object... objects) {
		// Cleared first because the map is inherited and reused, so keys from an earlier send
		// would otherwise be sent again.
		valueMap.clear();
		valueMap.put("sellArray", objects[0]);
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
