/*
 * Inbound-only handler for the VIP privilege broadcast: the proto is parsed and written into the
 * boardPerferetail object held by the UserCenter singleton, and only then is
 * PREFERFENTIAL_BROADCAST fired, so listeners that read UserCenter see this broadcast's data.
 */
package com.evdarix.wargame.internet.packet.preferential;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.BoardPerferetailBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * vip特权信息广播
 */
public class PreferentialBroadcastPacket extends BasePacket {

	@Override
	public int getProtoId() {
		 return 3147010;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		BoardPerferetailBuffer.BoardPerferetailProto proto = BoardPerferetailBuffer.BoardPerferetailProto.parseFrom(handlerBuffer);
		UserCenter.getInstance().boardPerferetail.update(proto);
		Engine.getEventManager().fire("PREFERFENTIAL_BROADCAST");
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void toServer(Object... param) {

	}

}
