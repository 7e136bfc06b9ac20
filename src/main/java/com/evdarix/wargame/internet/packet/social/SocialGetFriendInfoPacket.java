/*
 * Requests friend data with no parameters by passing null to toServerNormal; the answer is handled
 * by SocialSynPacket, whose proto id matches getBackProtoId here.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class SocialGetFriendInfoPacket extends BasePacket {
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
		return 1442050;
	}

	@Override
	public void toServer(Object... p) {
		toServerNormal(null);
	}
}
