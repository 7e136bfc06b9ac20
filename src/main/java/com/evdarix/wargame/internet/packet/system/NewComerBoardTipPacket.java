/*
 * Sends a tip id taken from objs[0] to the server as a key-value map under proto id 71170. Any
 * reply is ignored, because both receive handlers are empty.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class NewComerBoardTipPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 71170;
	}

	@Override
	public void toServer(Object... objs) {
		// Clearing first keeps keys from an earlier send out of this message.
		valueMap.clear();
        valueMap.put("tipId", objs[0]);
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

	@Override
	public boolean isWait() {
		return false;
	}

}
