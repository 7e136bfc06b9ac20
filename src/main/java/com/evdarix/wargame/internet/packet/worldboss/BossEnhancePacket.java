/*
 * Sends a boss enhance request with an empty parameter map and ignores any reply body; isWait
 * reports false.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/** 
* @ProtoId 0x270302
*/
public class BossEnhancePacket extends BasePacket{

	@Override
	public boolean isWait() {
		return false;
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2556674;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		
	}

	@Override
	public void toServer(Object... args) {
		// valueMap is an inherited field reused across calls on this instance, so clearing it
		// keeps entries from an earlier call out of the request.
		valueMap.clear();
		this.toServerNormal(valueMap);
	}

}
