/*
 * Requests a test battle by sending an empty message. It then parses the protobuf battle result
 * reply and starts that battle as a checkpoint battle.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import java.util.Map;

/**
 * 测试战斗
 *
 */
public class SystemTestBattlePacket extends BasePacket {
	
	@Override
	public int getProtoId() {
		return 166;
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {
		BattleResultBuffer.BattleResultProto brp  = BattleResultBuffer.BattleResultProto.parseFrom(buff);
		// The battle type is set before startBattle, so it is already in place when the battle
		// starts.
		WarGameConstants.BATTLE_TYPE =  BattleType.CHECKPOINT;
		WarEngine.getInstance().startBattle(brp);
	}

	@Override
	public void toServer(Object... objs) {
		toServerNormal(null);
	}

}
