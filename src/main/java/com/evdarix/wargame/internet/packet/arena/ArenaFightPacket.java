/*
 * Starts an arena challenge against a rival chosen by rank and uid, and isWait always reports true
 * for it. The reply may carry arena data, a host-player sync and a battle result. Each is applied
 * only if present.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.ArenaFightResponseBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**竞技场挑战*/
public class ArenaFightPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		ArenaFightResponseBuffer.ArenaFightResponseProto proto = ArenaFightResponseBuffer.ArenaFightResponseProto.parseFrom(data);
		// ARENA_RIVAL_CHANGE fires only when new arena data came back.
		if (proto.hasArenaProto()) {
			UserCenter.getInstance().getArena().update(proto.getArenaProto());
			Engine.getEventManager().fire("ARENA_RIVAL_CHANGE");
		}
		if (proto.hasSyncProto()) {
			UserCenter.getInstance().getHost().updateData(proto.getSyncProto());
		}
		// The battle type is set to ARENA even when no battle result follows, and it is set before
		// startBattle runs.
		WarGameConstants.BATTLE_TYPE = BattleType.ARENA;
		if (proto.hasBattleResult()) {
			WarEngine.getInstance().startBattle(proto.getBattleResult());
		}
	}

	@Override
	public int getProtoId() {
		return 655874;
	}

	@Override
	public boolean isWait() {
		return true;
	}

	@Override
	public void toServer(Object... obj) {
		valueMap.clear();
		// Both obj[0] (rank) and obj[1] (uid) must be supplied, or indexing throws.
		valueMap.put("rank", obj[0]);
		valueMap.put("uid", obj[1]);
		toServerNormal(valueMap);
	}

}
