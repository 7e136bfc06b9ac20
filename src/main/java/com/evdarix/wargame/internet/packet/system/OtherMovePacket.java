/*
 * Sends one isBCOM value from objs[0] as a map under proto id 70914. Replies are not processed,
 * and getBackProtoId reports 66050.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class OtherMovePacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 70914;
	}

	@Override
	public void toServer(Object... objs) {
		// Clearing the shared map first drops keys left over from an earlier send.
		valueMap.clear();
        valueMap.put("isBCOM", objs[0]);
        toServerNormal(valueMap);
	}

	@Override
	public int getBackProtoId() {
		return 66050;
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {

	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {
		
	}

}
