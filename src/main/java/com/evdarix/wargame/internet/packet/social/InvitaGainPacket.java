/*
 * Sends a target id and a reward id; the reply comes back under InvitaInfoPacket's id, so nothing
 * is decoded here.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class InvitaGainPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> msg) throws Exception {
	
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
		
	}
    
	@Override
	public int getProtoId() {
		return 1443586;
	}

	@Override
	public int getBackProtoId() {
		return 1443842;
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		// Argument order matters: params[0] is the target and params[1] the reward.
		valueMap.put("targetId",params[0]);
		valueMap.put("rewardId",params[1]);
		toServerNormal(valueMap);
	}
	

}
