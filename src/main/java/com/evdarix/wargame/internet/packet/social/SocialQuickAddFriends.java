/*
 * Sends an empty request; unlike the other social packets shown, it declares no reply id.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class SocialQuickAddFriends extends BasePacket {

	@Override
	public boolean isWait() {
		return false;
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> msg) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 1444354;
	}
	
	@Override
	public void toServer(Object... p) {
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
