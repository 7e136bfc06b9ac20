/*
 * Sends isOneKey, isCompose and from, and on the protobuf reply notifies each listener with no
 * arguments, clears them and then writes the UserGhostProto into the host's ghostInfo.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

import java.util.Map;

public class PickupGhostPacket extends BasePacket{
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		// Parsing first means a malformed reply throws before any listener runs.
		UserGhostBuffer.UserGhostProto proto = UserGhostBuffer.UserGhostProto.parseFrom(data);
		for(ResponseListener listener : listeners){
			listener.onResponse();
		}
		listeners.clear();
		// This update runs after the listeners, so a listener reading ghostInfo still sees the old
		// state.
		UserCenter.getInstance().getHost().ghostInfo.update(proto);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
	}

	@Override
	public int getProtoId() {
		return 7184<<6|2;
	}

	/**
	 * 0：isOneKey
	 * 1：isCompose
	 * 2：from
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		valueMap.put("isOneKey", args[0]);
		valueMap.put("isCompose", args[1]);
		valueMap.put("from", args[2]);
		toServerNormal(valueMap);
	}
}
