/*
 * Sends a chat message with target, type and msg taken from the first three arguments; both reply
 * handlers are empty, so any response is ignored.
 */
package com.evdarix.wargame.internet.packet.chat;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class ChatSendPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 852226;
	}

	@Override
	public void toServer(Object... objects) {
		// Reset first so the reused inherited map carries only this message's fields.
		valueMap.clear();
		valueMap.put("target", objects[0]);
		valueMap.put("type", objects[1]);
		valueMap.put("msg", objects[2]);
		toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public boolean isWait() {
		return false;
	}

}
