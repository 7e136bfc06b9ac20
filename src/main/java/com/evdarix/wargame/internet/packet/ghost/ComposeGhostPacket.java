/*
 * Sends a fuse request naming the one-key flag, the source and the target, and updates the host's
 * ghost data from the UserGhostProto the server returns.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

import java.util.Map;

/***
 * 装备融合
 *
 */
public class ComposeGhostPacket extends BasePacket{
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
		// (7188<<6)|2 = 460032|2 = 460034.
		return 7188<<6|2;
	}

	/**
	 * 0：是否一键融合
	 * 1：融合的转移方
	 * 2：融合的被转移方
	 */
	@Override
	public void toServer(Object... args) {
		// Clearing first keeps keys from an earlier call on this instance out of the request.
		valueMap.clear();
		valueMap.put("isOneKey", args[0]);
		valueMap.put("from", args[1]);
		valueMap.put("to", args[2]);
		toServerNormal(valueMap);
	}
}
