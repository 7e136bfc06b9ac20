/*
 * Value object for one reward description inside an activity reward proto. update copies type, id
 * and count only when each is set, so a sparse proto leaves the other fields as they were.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.vo.BaseVO;
import com.brivadex.pgame.game.protobuf.config.ActivityRewardV2Buffer;

public class RewardDescVo extends BaseVO {
	/** 奖励类型 */
	public int rewardType;
	/** 奖励id */
	public int rewardId;
	/** 奖励数量 */
	public int rewardCount;
	
	public void update(ActivityRewardV2Buffer.ActivityRewardV2Proto.RewardDescProto proto) {
		if (proto.hasRewardType()) {
			this.rewardType = proto.getRewardType();
		}
		if (proto.hasRewardId()) {
			this.rewardId = proto.getRewardId();
		}
		if (proto.hasRewardCount()) {
			this.rewardCount = proto.getRewardCount();
		}
	}

}
