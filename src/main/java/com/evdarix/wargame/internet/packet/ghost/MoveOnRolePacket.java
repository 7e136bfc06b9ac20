/*
 * Sends from, to and roleId, the same three fields EquipGhostPacket sends under another id, and
 * applies the returned UserGhostProto to the host's ghostInfo.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

import java.util.Map;

/***
 * 转移到装备
 *
 */
public class MoveOnRolePacket extends BasePacket{
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserGhostBuffer.UserGhostProto proto = UserGhostBuffer.UserGhostProto.parseFrom(data);
		UserCenter.getInstance().getHost().ghostInfo.update(proto);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
	}

	@Override
	public int getProtoId() {
		// (7204<<6)|2 = 461056|2 = 461058, differing from EquipGhostPacket's 460290.
		return 7204<<6|2;
	}

	/**
	 * 0:from
	 * 1:to
	 * 2:roleId
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		// Three arguments are required; fewer throws ArrayIndexOutOfBoundsException.
		valueMap.put("from", args[0]);
		valueMap.put("to", args[1]);
		valueMap.put("roleId", args[2]);
		toServerNormal(valueMap);
	}
}
