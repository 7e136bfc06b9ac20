/*
 * Sends an empty request; the reply is expected under SocialSynPacket's id, which refreshes friend
 * data and fires SOCIAL_CHANGE.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class SocialFetchRecommends extends BasePacket {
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
		return 1444610;
	}
	
	@Override
	public void toServer(Object... p) {
		// Clearing drops fields left in valueMap by an earlier send.
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
