/*
 * Sorts rewards by resource type ascending using a.resource minus b.resource; resources 2 and 5
 * give -3, so 2 comes first.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.model.vo.type.RewardProInfo;

import java.util.Comparator;

/**
 * 奖励按资源类型升序排序
 *
 */
public class SingleRewardComparator implements Comparator<RewardProInfo.SingleRewardInfo> {

	@Override
	public int compare(RewardProInfo.SingleRewardInfo a, RewardProInfo.SingleRewardInfo b) {
		return a.resource - b.resource;
	}

	
}
