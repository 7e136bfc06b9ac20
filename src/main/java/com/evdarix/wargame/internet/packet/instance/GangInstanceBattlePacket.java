/*
 * Handles a guild-instance monster fight: toServer sends the guild instance, dungeon and
 * checkpoint ids, and the returned battle result proto is passed to WarEngine after listeners are
 * notified.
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
 * 公会副本打妖怪战斗返回
 */
public class GangInstanceBattlePacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 395778;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		BattleResultBuffer.PvPBattleResultProto proto = BattleResultBuffer.PvPBattleResultProto.parseFrom(bytes);
		
		for(ResponseListener listener:listeners){
			listener.onResponse();
		}
		listeners.clear();
		// BATTLE_TYPE is global and is set right before startBattle to mark this as a
		// guild-instance battle. Parsing happens first, so a malformed reply throws before any
		// listener runs or the type changes.
		WarGameConstants.BATTLE_TYPE = BattleType.GANG_INSTANCE;
		WarEngine.getInstance().startBattle(proto);
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("gangInstanceId", params[0]);
		valueMap.put("dungeonId", params[1]);
		valueMap.put("checkpointId", params[2]);
		toServerNormal(valueMap);
	}

}
