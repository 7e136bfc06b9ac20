/*
 * Claims an activity reward. toServer sends the activity config id and reward id. On a true result
 * it looks up the reward config and builds a tip listing each reward's name and count. It shows
 * the tip in green and fires ACTIVITY_CHANGE_GAINED_LEVELACTIVITY with the reward id.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.vo.type.RewardProInfo;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class ActivityGainPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		boolean result = ((Boolean) map.get("result"));
		if (result) {
			// Read from the rewardIds key and cast to String, so the reply must hold it as the
			// text of a single integer.
			Integer rewardId = Integer.parseInt((String) map.get("rewardIds"));
			StringBuffer sb = new StringBuffer("获得了:");
			ActivityRewardV2Model infoM = ActivityRewardV2Model.byId(rewardId);
			for (RewardDescVo reward : infoM.rewards) {
				RewardProInfo.SingleRewardInfo rewardInfo = new RewardProInfo.SingleRewardInfo(reward.rewardType, reward.rewardId, reward.rewardCount);
				// Every entry ends with a comma, including the last one.
				sb.append(rewardInfo.getName()).append(rewardInfo.num + "个").append(",");
			}
			// Swaps the final character for '!', so the trailing comma after the last reward
			// becomes '!'; with no rewards the ':' itself is replaced.
			sb.replace(sb.length()-1, sb.length(), "!");
			EffectManager.getInstance().floatTip(sb.toString(), Color.GREEN);
			Engine.getEventManager().fire("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", rewardId);
		}
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public int getProtoId() {
		return 0x180602;
	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("activityConfigId", param[0]);
		valueMap.put("rewardId", param[1]);
		toServerNormal(valueMap);
	}
}
