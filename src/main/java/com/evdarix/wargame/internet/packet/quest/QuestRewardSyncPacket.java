/*
 * Handles a server-pushed quest reward sync and sends nothing itself. On receipt it applies the
 * optional user and quest sections to the host, then floats a green tip with the reward
 * description when the reply carries rewards.
 */
package com.evdarix.wargame.internet.packet.quest;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.QuestResponseBuffer;

import java.util.Map;

public class QuestRewardSyncPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 303618;
	}

	@Override
	public void toServer(Object... param) {
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		QuestResponseBuffer.QuestResponseProto  resp518402 = QuestResponseBuffer.QuestResponseProto.parseFrom(buf);
	
		if(resp518402.hasSynUser()){
			UserCenter.getInstance().getHost().updateData(resp518402.getSynUser());
		}
		if(resp518402.hasSynQuest()){
			UserCenter.getInstance().getHost().quest.updateData(resp518402.getSynQuest());
		}
		
		if(resp518402.hasRewards()){
			RewardProInfo info = new RewardProInfo(resp518402.getRewards());
			// An empty description shows no tip, so a reward set with nothing to describe stays
			// silent.
			if(!info.getDesc().equals("")){
				EffectManager.getInstance().floatTip(info.getDesc(), "green");
			}
		}
		
	}

}
