/*
 * Asks the server to accept a quest by id. On the protobuf reply it replaces the host's quest data
 * and then plays the accept effect.
 */
package com.evdarix.wargame.internet.packet.quest;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserQuestBuffer;

import java.util.Map;

public class QuestAcceptPacket extends BasePacket{


	@Override
	public int getProtoId() {
		return 262402;
	}

	@Override
	public void toServer(Object... param) {
		// The shared valueMap is cleared first so keys left from an earlier send on this packet do
		// not travel with questId.
		valueMap.clear();
		valueMap.put("questId", param[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		// A parse failure throws before the quest update or the effect, so the effect only plays
		// after the data has been applied.
		UserQuestBuffer.UserQuestProto msg = UserQuestBuffer.UserQuestProto.parseFrom(buf);
		UserCenter.getInstance().getHost().quest.updateData(msg);
		EffectManager.getInstance().acceptQuestEffect();
	}

}
