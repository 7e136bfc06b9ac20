/*
 * Sends "id" and "uid" from the first two arguments, with PvPTearmPacket's protocol id as back id;
 * both inbound handlers are empty.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class PvPKickedOutPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		// Order matters: objects[0] becomes "id" and objects[1] becomes "uid". Fewer than two
		// arguments throws.
		valueMap.put("id", objects[0]);
		valueMap.put("uid", objects[1]);
		toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 2229762;
	}

	@Override
	public int getBackProtoId() {
		return 2232322;
	}

}
