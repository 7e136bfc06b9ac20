/*
 * Sends a request under id 70402 with null in place of a parameter map and handles nothing itself;
 * any reply body under this id is ignored.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/** 
* @ProtoId 0x011302
*/
public class UserinfoSyncPayLedouPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
	}
	
	@Override
	public int getBackProtoId() {
		// 66050 is the same id UserinfoSyncPacket reports from getProtoId.
		return 66050;
	}

	@Override
	public int getProtoId() {
		return 70402;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
	}

	@Override
	public void toServer(Object... args) {
		
		this.toServerNormal(null);
	}
	

}
