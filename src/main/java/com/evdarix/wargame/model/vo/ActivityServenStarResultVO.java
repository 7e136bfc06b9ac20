/*
 * Holds one lighting result: an activity config id, a reward id and an optional detailed reward.
 * update copies each field only when the message has it, so earlier values survive when a later
 * message omits them. When a reward result is present, update builds a new ServenStarReward from
 * it.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.LightStarResultBuffer;

/**
 *  七星点灯结果 <br>
 */
public class ActivityServenStarResultVO extends BaseVO {
	public int activityConfigId;
	public int rewardId;
	
	public ServenStarReward rewardResult;
	
	 public void update(LightStarResultBuffer.LightStarResultProto bp) {
		if(bp.hasActivityConfigId()){
			activityConfigId = bp.getActivityConfigId();
		 }
	    if(bp.hasRewardId()){
			rewardId = bp.getRewardId();
		 }
	    if(bp.hasRewardResult()){
	    	rewardResult = new ServenStarReward(bp.getRewardResult());
	    }
	 }
	 
	 public class ServenStarReward{
		 public int rewardType;          // 奖励类型
		 public int rewardId;            // 奖励Id
		 public int rewardCount;         // 奖励数量
		 
		 /**
		  * Each field is copied only when present, so a missing type, id or count stays 0 on the
		  * new object.
		  */
		 public ServenStarReward(LightStarResultBuffer.LightStarResultProto.RewardResult bp){
			 if(bp.hasRewardType()){
				 rewardType = bp.getRewardType();
			 }
			 if(bp.hasRewardId()){
				 rewardId = bp.getRewardId();
			 }
			 if(bp.hasRewardCount()){
				 rewardCount = bp.getRewardCount();
			 }
		 }
	 }
}
