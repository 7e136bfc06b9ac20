/*
 * Handles PvP user data. The parsed proto is stored into UserCenter's PvP user, listeners run and
 * are cleared, and PVP_USER_CHANGE fires. Its request carries no fields. PvPInitPacket and
 * PvPResetAutoReadyPacket name its protocol id as their back id.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserPvPBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class UserPvPPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		UserPvPBuffer.UserPvPProto proto = UserPvPBuffer.UserPvPProto.parseFrom(bytes);
		
		// Stored before listeners and the event, so their handlers read the updated user.
		UserCenter.getInstance().getPvPUser().setData(proto);
		
		for(ResponseListener listener:listeners) {
			listener.onResponse();
		}
		listeners.clear();
		
		Engine.getEventManager().fire("PVP_USER_CHANGE");
	}

	@Override
	public void toServer(Object... objects) {
		// Any arguments are ignored, and null is sent in place of a map.
		super.toServerNormal(null);
	}

	@Override
	public int getProtoId() {
		return 2233090;
	}

}
