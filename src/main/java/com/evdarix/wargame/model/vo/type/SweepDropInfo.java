/*
 * Sweep drop record whose reward list is rebuilt from the proto on each updata. Unlike
 * RewardProInfo.updata, entries with the same resource and resourceId are kept separately, not
 * summed.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.RewardBuffer;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import java.util.ArrayList;
import java.util.List;

public class SweepDropInfo {
	public List<RewardProInfo.SingleRewardInfo> rewards;// 扫荡奖励
	
	public void updata(UserInstanceBuffer.SweepDropProto proto){
		if(rewards == null)
			this.rewards = new ArrayList<RewardProInfo.SingleRewardInfo>();
		this.rewards.clear();
		
		for(RewardBuffer.SingleReward drop : proto.getRewardsList()){
			RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo(drop.getResource(), drop.getResourceId(), drop.getNum());
			this.rewards.add(info);
		}
	}
}
