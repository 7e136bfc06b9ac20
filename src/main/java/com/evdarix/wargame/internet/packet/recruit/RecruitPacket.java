/*
 * Sends a recruit request for one general and shows one floating tip chosen from the reply. The
 * tip is either a red failure tip, a green tip naming a reward amount, or a plain green success
 * tip.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.AstrologyResponseBuffer;

import java.util.Map;

public class RecruitPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 1311746;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("generalId", param[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		AstrologyResponseBuffer.AstrologyResponseProto astrologyResponseProto = AstrologyResponseBuffer.AstrologyResponseProto.parseFrom(buf);
		// This branch is taken only when result is present and true, and then the reward section
		// is never read.
		if(astrologyResponseProto.hasResult()&&astrologyResponseProto.getResult()){
			EffectManager.getInstance().floatTip("招募失败", "red");
		}else if(astrologyResponseProto.hasReward()){
			AstrologyResponseBuffer.GuessReward gessReward = astrologyResponseProto.getReward();
			int rewardNum = gessReward.getRewardValue();
			// Reward type 1, 2 or 3 picks the tip text that includes the amount. For example, type
			// 2 with value 5 shows a green tip for gaining 5 将魂. Any other type shows no tip at
			// all.
			switch (gessReward.getRewardType()) {
			case 1:
				EffectManager.getInstance().floatTip(String.format("恭喜~招募成功~获得%s武魂~", rewardNum), "green");
				break;
			case 2:
				EffectManager.getInstance().floatTip(String.format("恭喜~招募成功~获得%s将魂~", rewardNum), "green");
				break;
			case 3:
				EffectManager.getInstance().floatTip(String.format("恭喜~招募成功~获得%s祝福~", rewardNum), "green");
				break;
			default:
				break;
			}
		}else{
			// Reached when result is absent or false and the reply has no reward.
			EffectManager.getInstance().floatTip("恭喜~招募成功~", "green");
		}
	}
}
