/*
 * Sends from, to and roleId as the three arguments in order, then feeds the UserGhostProto reply
 * into the host's ghostInfo; the map reply path does nothing.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

import java.util.Map;

public class EquipGhostPacket extends BasePacket{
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
		// (7192<<6)|2 = 460288|2 = 460290.
		return 7192<<6|2;
	}

	/**
	 * 0：from
	 * 1：to
	 * 2：roleId
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		// Arguments keep their runtime types, since they are not cast.
		valueMap.put("from", args[0]);
		valueMap.put("to", args[1]);
		valueMap.put("roleId", args[2]);
		toServerNormal(valueMap);
	}
}
