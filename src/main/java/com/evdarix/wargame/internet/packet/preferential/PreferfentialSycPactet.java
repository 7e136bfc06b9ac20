/*
 * Inbound-only handler for VIP privilege sync: the proto is parsed into the user function VO taken
 * from UserCenter, then PREFERFENTIAL_SYNC is fired so listeners see the updated VO. Its proto id
 * is the back id that PreferentialFreshRightsPacket returns.
 */
package com.evdarix.wargame.internet.packet.preferential;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserFunctionBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * vip特权信息同步
 */
public class PreferfentialSycPactet extends BasePacket {

	@Override
	public int getProtoId() {
		 return 3146754;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		UserFunctionBuffer.UserFunctionProto proto = UserFunctionBuffer.UserFunctionProto.parseFrom(handlerBuffer);
		// The update runs before the event fires; reversing the order would let listeners read
		// stale values.
		UserCenter.getInstance().getUserFunctionVO().update(proto);
		Engine.getEventManager().fire("PREFERFENTIAL_SYNC");
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void toServer(Object... param) {

	}
}
