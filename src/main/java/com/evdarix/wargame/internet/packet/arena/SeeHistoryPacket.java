/*
 * Replays an arena battle picked by index from the history. It acts only when the reply holds a
 * battle result. Then it sets the arena battle type, switches BattleManager into review mode and
 * marks the host as defender if someone else attacked. Only then does it start the battle.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.BattleUserBuffer;

import java.util.Map;

/** 查看历史记录**/
public class SeeHistoryPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		BattleUserBuffer.BattleUserProto proto = BattleUserBuffer.BattleUserProto.parseFrom(data);
		if(proto.hasBattleResult())
		{
			WarGameConstants.BATTLE_TYPE = BattleType.ARENA;
			BattleManager.getInstance().isBattleReview = true;
			// isAttacker is only set to false here, never true, so a replay the host attacked
			// keeps whatever value BattleManager already held.
			if(!proto.getAttackerId().equals(UserCenter.getInstance().getHost().uid))
				BattleManager.getInstance().isAttacker = false;
			WarEngine.getInstance().startBattle(proto.getBattleResult());
		}
	}

	@Override
	public int getProtoId() {
		return 657154;
	}

	@Override
	public void toServer(Object... obj) {
		valueMap.clear();
		// obj[0] is required and is sent as index to pick the stored battle.
		valueMap.put("index", obj[0]);
		toServerNormal(valueMap);
	}

}
