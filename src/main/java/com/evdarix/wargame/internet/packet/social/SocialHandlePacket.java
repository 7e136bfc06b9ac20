/*
 * Sends a uid, a socialType and an add value as one request; the reply is routed to
 * SocialSynPacket, which updates friend data.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class SocialHandlePacket extends BasePacket {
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
		return 1442306;
	}
	
	@Override
	public void toServer(Object... p) {
		valueMap.clear();
		// p must hold at least three entries in this order: uid, socialType, add.
		valueMap.put("uid", p[0]);
		valueMap.put("socialType", p[1]);
		valueMap.put("add", p[2]);
		toServerNormal(valueMap);
	}

}
