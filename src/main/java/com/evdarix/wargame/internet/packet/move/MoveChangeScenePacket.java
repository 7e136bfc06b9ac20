/*
 * Sends a scene type and a scene id to the server; the inbound handlers are empty, so replies
 * under this id change nothing here.
 */
package com.evdarix.wargame.internet.packet.move;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class MoveChangeScenePacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 197122;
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

	/**
	 * @param param 类型、sceneId
	 */
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// param[0] is the scene type and param[1] the scene id; fewer than two arguments throws
		// ArrayIndexOutOfBoundsException.
		valueMap.put("sceneType", param[0]);
		valueMap.put("sceneId", param[1]);
		toServerNormal(valueMap);
	}

}
