/*
 * Sends only a session key from objs[0] under proto id 11. Replies are not handled.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 用sessionkey登陆
 * 
 *
 */
public class SystemSessionVerifyPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 11;
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {

	}

	@Override
	public void toServer(Object... objs) {
		// Clearing first keeps fields from earlier sends out of the message.
		valueMap.clear();
		valueMap.put("sessionKey", objs[0]);
		toServerNormal(valueMap);
	}
}
