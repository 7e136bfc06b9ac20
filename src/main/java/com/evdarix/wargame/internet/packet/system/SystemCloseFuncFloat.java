/*
 * Sends an empty map under proto id 71426 and does nothing with any reply.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class SystemCloseFuncFloat extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {

	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 71426;
	}
	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... objs) {
        // The map is cleared so the message carries no fields, even if an earlier call filled it.
        valueMap.clear();
		toServerNormal(valueMap);
	}
}
