/*
 * Sends a target position to the server as the strings posX and posY; the empty handlers ignore
 * replies under this id.
 */
package com.evdarix.wargame.internet.packet.move;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class MoveMovetoPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 196866;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... param) {
		// Both arguments must be Strings, or these casts throw ClassCastException.
		String posX = (String) param[0];
		String posY = (String) param[1];
		valueMap.put("posX", posX);
		valueMap.put("posY", posY);
		toServerNormal(valueMap);
	}

}
