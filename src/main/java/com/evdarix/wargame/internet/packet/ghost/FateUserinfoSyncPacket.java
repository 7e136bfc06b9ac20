/*
 * Sends an empty request and, on the protobuf reply, refreshes the host's userFateInfoVO, then
 * fires FATE_CHANGE; its id is the back id returned by the insert, exchange and uplevel packets.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserFateBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/***
 * 宿命同步
 *
 */
public class FateUserinfoSyncPacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserFateBuffer.UserFateProto p = UserFateBuffer.UserFateProto.parseFrom(data);
		UserCenter.getInstance().getHost().userFateInfoVO.update(p);
		// Fired after the update, so handlers see the new fate state.
		Engine.getEventManager().fire("FATE_CHANGE");
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
	}

	@Override
	public int getProtoId() {
		return 50180<<6|2;
	}


	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		toServerNormal(valueMap);
	}	
}
