/*
 * Sends an empty request for the one-click plunder. On reply, the reward proto is turned into a
 * RobRewardVO and fired as PLUNDER_REWARD_ARRIVED, the same decoding and event PlunderOncePacket
 * uses, so listeners cannot tell the two replies apart by event name.
 */
package com.evdarix.wargame.internet.packet.plunder;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.RobRewardVO;
import com.brivadex.pgame.game.protobuf.RobRewardBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class PlunderAutoPacket extends BasePacket {

	/**
	 * 上行：一键掠夺
	 * 返回：RobReward
	 */
	@Override
	public int getProtoId() {
		return 3408386;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		RobRewardBuffer.RobRewardProto proto = RobRewardBuffer.RobRewardProto.parseFrom(handlerBuffer);
		// A new VO is built for each reply, so each event carries its own object.
		RobRewardVO vo = new RobRewardVO();
		vo.update(proto);
		Engine.getEventManager().fire("PLUNDER_REWARD_ARRIVED", vo);
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
