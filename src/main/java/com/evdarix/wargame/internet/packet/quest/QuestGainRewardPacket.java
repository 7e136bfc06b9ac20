/*
 * Claims a quest's reward: toServer sends the quest id and keeps it in a field. The protobuf reply
 * applies the optional user and quest sync sections, looks up that kept quest's model, floats its
 * reward text in green and plays the done effect. The reply is tied to a quest only through the
 * questId field, so the last toServer call on this instance decides which quest's text is shown.
 */
package com.evdarix.wargame.internet.packet.quest;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.QuestResponseBuffer;

import java.util.Map;

public class QuestGainRewardPacket extends BasePacket{
	
	/**
	 * Set by toServer and read by fromServerProto; it holds 0 until the first send.
	 */
	private int questId;

	@Override
	public int getProtoId() {
		return 262658;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("questId", param[0]);
		// param[0] must be an Integer; any other type throws ClassCastException after valueMap
		// already holds it and before anything is sent.
		questId = (Integer) param[0];
		this.toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		QuestResponseBuffer.QuestResponseProto  resp518402 = QuestResponseBuffer.QuestResponseProto.parseFrom(buf);
		// Each sync section is optional, and an absent section leaves the matching host data as it
		// was.
		if(resp518402.hasSynUser()){
			UserCenter.getInstance().getHost().updateData(resp518402.getSynUser());
		}
		if(resp518402.hasSynQuest()){
			UserCenter.getInstance().getHost().quest.updateData(resp518402.getSynQuest());
		}
		QuestModel questModel = QuestModel.byId(this.questId);
		EffectManager.getInstance().floatTip(questModel.getRewardDesc(), "green");
		float count = 0f;
		for(RewardProInfo.SingleRewardInfo gs: questModel.rewards.notRewardValues()){
			count += 0.5f;
		}
		EffectManager.getInstance().questDoneEffect();
	}

}
