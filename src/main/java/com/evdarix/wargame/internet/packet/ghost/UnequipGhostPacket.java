/*
 * Unequips a ghost: toServer sends three positional arguments under from, to and roleId, and the
 * reply carries the user's ghost proto, which is passed to the host's ghost info update.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

import java.util.Map;

/**
 * 脱下妖灵
 */
public class UnequipGhostPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 460546;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UserGhostBuffer.UserGhostProto proto = UserGhostBuffer.UserGhostProto.parseFrom(bytes);
		UserCenter.getInstance().getHost().ghostInfo.update(proto);
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		// Arguments are read by position, so callers must pass from, to and roleId in that order;
		// passing fewer than three throws ArrayIndexOutOfBoundsException.
		valueMap.put("from", params[0]);
		valueMap.put("to", params[1]);
		valueMap.put("roleId", params[2]);
		toServerNormal(valueMap);
	}
}
