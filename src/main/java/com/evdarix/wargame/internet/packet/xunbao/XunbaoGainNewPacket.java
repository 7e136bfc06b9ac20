/*
 * Handles a server push and sends nothing. It decodes a RewardProto, wraps it in RewardProInfo and
 * fires XUNBAO_GAIN_NEW with only that object's description as the payload. Listeners get the
 * text, not the reward data.
 */
package com.evdarix.wargame.internet.packet.xunbao;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 挖宝获得新物品
 */
public class XunbaoGainNewPacket extends BasePacket {

	@Override
	public void toServer(Object... param) {

	}

	@Override
	public int getProtoId() {
		return 2688258;
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		RewardBuffer.RewardProto proto = RewardBuffer.RewardProto.parseFrom(data);
		RewardProInfo info = new RewardProInfo(proto);
		Engine.getEventManager().fire("XUNBAO_GAIN_NEW", info.getDesc());
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}
}
