/*
 * Sends a bag refresh request carrying no fields and ignores any reply payload, since both
 * response handlers are empty.
 */
package com.evdarix.wargame.internet.packet.bag;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 背包刷新
 *
 */
public class BagRefreshPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 328450;
	}

	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	@Override
	public void toServer(Object... objects) {
		// Passes null rather than the shared valueMap, so no fields go out.
		toServerNormal(null);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		
	}
}
