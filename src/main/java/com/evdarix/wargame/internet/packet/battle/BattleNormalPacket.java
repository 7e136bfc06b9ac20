/*
 * Requests a checkpoint battle with checkpointId and guardId. On the protobuf reply it marks the
 * global battle type as checkpoint and starts the battle.
 */
package com.evdarix.wargame.internet.packet.battle;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import java.util.Map;

/**
 * 普通战斗
 *
 */
public class BattleNormalPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 131330;
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		valueMap.put("checkpointId", objects[0]);
		valueMap.put("guardId", objects[1]);
		toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		BattleResultBuffer.BattleResultProto proto = BattleResultBuffer.BattleResultProto.parseFrom(data);
		// Set before startBattle so the engine reads the checkpoint type; parsing comes first, so
		// bad data throws before the global changes.
		WarGameConstants.BATTLE_TYPE = BattleType.CHECKPOINT;
		WarEngine.getInstance().startBattle(proto);
	}

	
	@Override
	public boolean isWait() {
		return false;
	}

}
