/*
 * Sends a boss quit request with no parameters and reports false from isWait; any reply body is
 * ignored.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/** 
* @ProtoId 0x270402
*/
public class BossQuitPacket extends BasePacket{

	

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2556930;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		

	}

	@Override
	public boolean isWait() {
		return false;
	}
	
	@Override
	public void toServer(Object... args) {
		// The inherited valueMap is cleared first so entries left by an earlier call are not sent.
		valueMap.clear();
		this.toServerNormal(valueMap);
	}

}
