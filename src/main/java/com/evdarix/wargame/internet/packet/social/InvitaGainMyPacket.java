/*
 * Sends one reward id to the server; the reply arrives under the id InvitaInfoPacket decodes, so
 * the receive hooks here stay empty.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class InvitaGainMyPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
	
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
		
	}
    
	@Override
	public int getProtoId() {
		return 1444098;
	}

	@Override
	public int getBackProtoId() {
		return 1443842;
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		// An empty params array throws ArrayIndexOutOfBoundsException here.
		valueMap.put("rewardId",params[0]);
		toServerNormal(valueMap);
	}
	

}
