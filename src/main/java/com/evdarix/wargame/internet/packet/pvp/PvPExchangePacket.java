/*
 * Sends "did" and "count" from the first two arguments; both inbound handlers are empty, and no
 * packet here handles back id 66050.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPExchangePacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		// Needs at least two arguments, or it throws. Clearing valueMap first keeps keys from an
		// earlier send from carrying over.
		valueMap.put("did", objects[0]);
		valueMap.put("count", objects[1]);
		toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 2230018;
	}
	
	@Override
	public int getBackProtoId() {
		return 66050;
	}

}
