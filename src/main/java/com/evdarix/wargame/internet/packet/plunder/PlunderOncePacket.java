/*
 * Sends an empty request for a single plunder attack; the reply is decoded into a new RobRewardVO
 * and broadcast as PLUNDER_REWARD_ARRIVED, the same path and event as the one-click plunder
 * packet.
 */
package com.evdarix.wargame.internet.packet.plunder;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.RobRewardVO;
import com.brivadex.pgame.game.protobuf.RobRewardBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class PlunderOncePacket extends BasePacket {

	/**
	 * 上行：掠夺、打一次
	 * 返回：RobReward
	 */
	@Override
	public int getProtoId() {
		return 3408130;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		// A malformed buffer makes parseFrom throw before the VO is built, so no event fires.
		RobRewardBuffer.RobRewardProto proto = RobRewardBuffer.RobRewardProto.parseFrom(handlerBuffer);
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
