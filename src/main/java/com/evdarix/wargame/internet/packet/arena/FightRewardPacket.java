/*
 * Requests arena win rewards without parameters and forwards the parsed RewardProto unchanged as
 * the payload of ARENA_FIGHTWIN_REWARD.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class FightRewardPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		// This parses a whole RewardProto, whereas FightGainPacket parses a single SingleReward.
		RewardBuffer.RewardProto proto = RewardBuffer.RewardProto.parseFrom(data);
		Engine.getEventManager().fire("ARENA_FIGHTWIN_REWARD",proto);
	}

	@Override
	public int getProtoId() {
		return 657410;
	}

	@Override
	public void toServer(Object... obj) {
		toServerNormal(null);
	}
}
