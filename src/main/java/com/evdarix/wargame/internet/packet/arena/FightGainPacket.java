/*
 * Asks for the arena victory reward with no parameters. The parsed SingleReward is handed to
 * ARENA_FIGHTWIN_REWARD_CHOOSE handlers and is not kept here, so handlers must hold on to it
 * themselves.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**竞技场胜利时获取的奖励*/
public class FightGainPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		RewardBuffer.SingleReward reward = RewardBuffer.SingleReward.parseFrom(data);
		Engine.getEventManager().fire("ARENA_FIGHTWIN_REWARD_CHOOSE",reward);
	}

	@Override
	public int getProtoId() {
		return 657666;
	}

	@Override
	public void toServer(Object... obj) {
		toServerNormal(null);
	}

}
