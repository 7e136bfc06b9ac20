/*
 * Sends a request to dismiss a general, given its index and an isOneKey flag. No reply is read
 * here and isWait returns false.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class UserinfoFireGeneralPacket extends BasePacket {

	
	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		
	}

	/**
	 * @param index 0:generalIndex 1:isOneKey
	 */
	@Override
	public void toServer(Object... index) {
		valueMap.clear();
		valueMap.put("generalIndex", index[0]);
		// Both arguments must be present or the send throws first.
		valueMap.put("isOneKey", index[1]);
		this.toServerNormal(valueMap);
	}
	
	
	@Override
	public int getProtoId() {
		return 1313026;
	}
	@Override
	public boolean isWait() {
		return false;
	}

}
