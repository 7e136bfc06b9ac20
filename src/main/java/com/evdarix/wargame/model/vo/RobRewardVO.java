/*
 * Holds the reward of a plunder action: the one-key flag, the normal reward, its count and a
 * random reward id.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.RobRewardBuffer;

public class RobRewardVO extends BaseVO
{
	public boolean isOneKey;//是否是一键完成
	
	public RewardProInfo normalReward;//普通奖励
	
	public int normalRewardTime;//奖励次数
	
	public int randomRewardId;//随机奖励ID
	
	public RobRewardVO()
	{
		
	}
	
	/**
	 * Only fields present in the message are written. If this object is reused, absent fields keep
	 * values from the previous result.
	 */
	public void update(RobRewardBuffer.RobRewardProto r)
	{
		if (r.hasIsOneKey())
		{
			isOneKey = r.getIsOneKey();
		}
		if (r.hasNormalReward())
		{
			normalReward = new RewardProInfo(r.getNormalReward());
		}
		if (r.hasNormalRewardTime())
		{
			normalRewardTime = r.getNormalRewardTime();
		}
		if (r.hasRandomRewardId())
		{
			randomRewardId = r.getRandomRewardId();
		}
	}
}
