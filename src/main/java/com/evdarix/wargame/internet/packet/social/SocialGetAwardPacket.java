/*
 * Sends a single uid taken from the first argument; the reply comes under SocialSynPacket's id, so
 * friend data is refreshed there rather than here.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class SocialGetAwardPacket extends BasePacket {
	@Override
	public void fromServerNormal(Map<String, Object> msg) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
	}

	@Override
	public int getBackProtoId() {
		return 1442562;
	}

	@Override
	public int getProtoId() {
		return 1442818;
	}
	
	@Override
	public void toServer(Object... p) {
		valueMap.clear();
		valueMap.put("uid", p[0]);
		toServerNormal(valueMap);
	}
}
