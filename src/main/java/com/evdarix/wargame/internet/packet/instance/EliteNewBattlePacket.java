/*
 * Starts an elite battle: toServer sends the elite instance, dungeon and checkpoint ids in that
 * order, and the reply is a battle result proto that is handed to WarEngine to run.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import java.util.Map;

/**
 * 发起副本精英怪战斗请求
 */
public class EliteNewBattlePacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 394498;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		
		BattleResultBuffer.PvPBattleResultProto proto = BattleResultBuffer.PvPBattleResultProto.parseFrom(bytes);
		// Listeners are notified and cleared before the battle begins, and the global BATTLE_TYPE
		// is set to ELITE just before startBattle so it already reflects this battle when it
		// starts.
		for(ResponseListener listener: listeners) {
			listener.onResponse();
		}
		listeners.clear();
		WarGameConstants.BATTLE_TYPE = BattleType.ELITE;
		WarEngine.getInstance().startBattle(proto);
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("eliteInstanceId", params[0]);
		valueMap.put("dungeonId", params[1]);
		valueMap.put("checkpointId", params[2]);
		toServerNormal(valueMap);
	}
}
