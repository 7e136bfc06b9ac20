/*
 * Sends a trial battle request naming the trial, dungeon and checkpoint. On the protobuf reply it
 * parses a PvP battle result, marks the global battle type as a trial battle, starts the battle,
 * and then calls and clears pending listeners.
 */
package com.evdarix.wargame.internet.packet.trialBattle;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import java.util.Map;

//当前闯关战斗请求
public class TrialBattleChallengePacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		BattleResultBuffer.PvPBattleResultProto proto = BattleResultBuffer.PvPBattleResultProto.parseFrom(message);
		// Set before startBattle, so anything reading BATTLE_TYPE while the battle starts sees the
		// trial type, not the type left from an earlier battle.
		WarGameConstants.BATTLE_TYPE = BattleType.TRIALBATTLE;
		WarEngine.getInstance().startBattle(proto);
		// Listeners run only after the battle has started and are dropped afterwards, so each is
		// called once.
		for (ResponseListener listener:listeners){
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("trialId", value[0]);
		valueMap.put("dungeonId", value[1]);
		valueMap.put("checkpointId", value[2]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 396290;
	}
	
	

}
