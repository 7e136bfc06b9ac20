/*
 * Keeps the latest ranking list for a coin activity pushed by the server, in a static array shared
 * by every instance. update clears the array, builds one RankPrizeInfo per pushed entry, sorts
 * them by ascending rank, then fires ACTIVITY_CHANGE_COIN_RANK. getActivityCoinVoByActId searches
 * that same array.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.brivadex.pgame.game.protobuf.GlobalActivityInfoBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Comparator;

public class ActivityCoinVO extends BaseVO {
	/**
	 * Shared static list across all instances; update replaces its entries with those of the
	 * latest push.
	 */
	public static Array<RankPrizeInfo> rank = new Array<RankPrizeInfo>();

	/**
	 * Compares the argument with each entry's rank field and returns the first match, or null when
	 * none has that rank.
	 */
	public static RankPrizeInfo getActivityCoinVoByActId(int actId) {
		for (RankPrizeInfo r : rank) {
			if (r.rank == actId) {
				return r;
			}
		}
		return null;
	}
	
	
	public void update(GlobalActivityInfoBuffer.GlobalActivityInfoProto bp){
		// An empty push is logged as an error but still processed, so the array ends up empty.
		if(bp.getRankPrizeInfosList().size()==0){
			WarLogger.error("ActivityCoinVO", "服务器推送的活动数据大小为0，逗比...");
		}
		
		rank.clear();
		for(GlobalActivityInfoBuffer.GlobalActivityInfoProto.RankPrizeInfoProto proto :bp.getRankPrizeInfosList()){
			rank.add(new RankPrizeInfo(proto));
		}
		
		
		rank.sort(new Comparator<ActivityCoinVO.RankPrizeInfo>() {
			@Override
			public int compare(RankPrizeInfo o1, RankPrizeInfo o2) {
				// Subtracting ranks gives ascending order, e.g. ranks 3, 1, 2 become 1, 2, 3.
				return o1.rank - o2.rank;
			}
		});
		
		Engine.getEventManager().fire("ACTIVITY_CHANGE_COIN_RANK");
	}
	
	/**
	 * As a non-static inner class, each instance is tied to an enclosing ActivityCoinVO, which
	 * update supplies. Fields absent from the proto stay 0 or null.
	 */
	public class RankPrizeInfo{
		public int rank; 
		public String name;
		
		public RankPrizeInfo(GlobalActivityInfoBuffer.GlobalActivityInfoProto.RankPrizeInfoProto bp){
			if(bp.hasRank()){
				rank = bp.getRank();
			}
			if(bp.hasName()){
				name = bp.getName();
			}
		}
	}
	
}
