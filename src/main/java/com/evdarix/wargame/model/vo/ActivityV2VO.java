/*
 * Tracks per-user activities pushed by the server, in a static array shared by all instances.
 * update turns each ActivityInfoV2Proto into a UserActivityV2, which builds its ActivityItemV2
 * children and their RewardDescVo rewards. An incoming activity replaces any stored one with the
 * same id. The whole array is then re-sorted by activity id and two events are fired. Activities
 * missing from a push are kept, so the array accumulates across pushes.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.brivadex.pgame.game.protobuf.UserActivityV2Buffer;

import info.u250.c2d.engine.Engine;

import java.util.Comparator;

/**
 * id                       // 活动id <br>
 * start                    // 活动领奖开始时间 <br>
 * end                      // 活动领奖结束时间 <br>
 * haveBuy                  // 是否购买了该活动 <br>
 * haveAttend               // 是否参加 <br>
 * activityItems            // 活动状态子项 <br>
 * 		aId                      // 子项活动id <br>
 * 		start                    // 子活动领取开始时间 <br>
 * 		end                      // 子活动领取结束时间 <br>
 * 		state                    // 子活动状态，1可领取 <br>
 * 		rewards                  // 奖励物品，道具   <br>
 * 			reward_type              // 奖励类型 <br>
 * 			reward_id                // 奖励Id <br>
 * 			reward_count             // 奖励数量 <br>
 */
public class ActivityV2VO extends BaseVO {
	/**
	 * Shared static list; update replaces any entry with the same id, so each id appears at most
	 * once.
	 */
	public static Array<UserActivityV2> acts = new Array<UserActivityV2>();


	/**
	 * Static, so it can be built without an ActivityV2VO, either from explicit values or from a
	 * reward proto.
	 */
	public static class RewardDescVo {
		public int rewardType;
		public int rewardId;
		public int rewardCount;

		public RewardDescVo(int rewardType, int rewardId, int rewardCount) {
			this.rewardType = rewardType;
			this.rewardId = rewardId;
			this.rewardCount = rewardCount;
		}

		/**
		 * Fields absent from the proto stay 0.
		 */
		public RewardDescVo(UserActivityV2Buffer.UserActivityV2Proto.RewardDescProto rd) {
			if (rd.hasRewardType()) this.rewardType = rd.getRewardType();
			if (rd.hasRewardId()) this.rewardId = rd.getRewardId();
			if (rd.hasRewardCount()) this.rewardCount = rd.getRewardCount();
		}
	}

	/**
	 * Linear search of acts by activityId; returns null when no stored activity has that id.
	 */
	public static UserActivityV2 getActivityVoByActId(int actId) {
		for (UserActivityV2 a : acts) {
			if (a.activityId == actId) {
				return a;
			}
		}
		return null;
	}


	public void update(UserActivityV2Buffer.UserActivityV2Proto data) {
		// An empty push is logged but changes nothing, because update only replaces or adds
		// entries and never clears acts.
		if (data.getActivityInfoList().size() == 0) {
			WarLogger.error("ActivityV2", "服务器推送的活动数据大小为0，逗比...");
		}

		for (UserActivityV2Buffer.UserActivityV2Proto.ActivityInfoV2Proto a : data.getActivityInfoList()) {
			UserActivityV2 v = new UserActivityV2(a);
			// Keeps ids unique: if acts already holds id 5 and the push brings id 5 again, the old
			// object is removed and the new one appended. removeValue with true compares by
			// reference, which finds old because it came from this same array.
			UserActivityV2 old = getActivityVoByActId(v.activityId);
			if (old != null) acts.removeValue(old, true);
			acts.add(v);
		}

		// Sorting after all inserts puts replaced entries, which were appended at the end, back
		// into ascending activityId order.
		acts.sort(new Comparator<UserActivityV2>() {

			@Override
			public int compare(UserActivityV2 a, UserActivityV2 b) {
				return a.activityId - b.activityId;
			}
		});

		Engine.getEventManager().fire("ACTIVITY_CHANGE");
		// The second event is fired with -1 as its argument.
		Engine.getEventManager().fire("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", Integer.valueOf(-1));
	}


	/**
	 * A non-static inner class, so each instance belongs to an enclosing ActivityV2VO. Fields
	 * absent from the proto stay 0 or false.
	 */
	public class UserActivityV2 {
		public int activityId;
		public long start;
		public long end;
		public boolean haveBuy;
		public boolean haveAttend;
		public Array<ActivityItemV2> items = new Array<>();


		public UserActivityV2(UserActivityV2Buffer.UserActivityV2Proto.ActivityInfoV2Proto a) {
			if (a.hasId()) this.activityId = a.getId();
			if (a.hasStart()) this.start = a.getStart();
			if (a.hasEnd()) this.end = a.getEnd();
			// Items are sorted by ascending aId. getCanGainItem therefore returns the claimable
			// item with the lowest aId, e.g. items with aId 4 and 2, both in state 1, yield aId 2.
			if (a.getActivityItemsCount() > 0) {
				for (UserActivityV2Buffer.UserActivityV2Proto.ActivityItem item : a.getActivityItemsList()) {
					ActivityItemV2 ai = new ActivityItemV2(item);
					items.add(ai);
				}
				items.sort(new Comparator<ActivityItemV2>() {
					@Override
					public int compare(ActivityItemV2 a, ActivityItemV2 b) {
						return a.aId - b.aId;
					}
				});
			}
			if (a.hasHaveBuy()) this.haveBuy = a.getHaveBuy();
			if (a.hasHaveAttend()) this.haveAttend = a.getHaveAttend();
		}

		// 返回第一个可领取（state == 1）的子项
		public ActivityItemV2 getCanGainItem() {
			for (ActivityItemV2 i : items) {
				if (i.state == 1) {
					return i;
				}
			}
			return null;
		}
	}


	public class ActivityItemV2 {
		public int aId;
		public long start;
		public long end;
		public int state;
		public Array<RewardDescVo> rewards = new Array<>();


		/**
		 * Unlike the items of an activity, rewards are not sorted and keep message order.
		 */
		public ActivityItemV2(UserActivityV2Buffer.UserActivityV2Proto.ActivityItem item) {
			if (item.hasAId()) this.aId = item.getAId();
			if (item.hasStart()) this.start = item.getStart();
			if (item.hasEnd()) this.end = item.getEnd();
			if (item.hasState()) this.state = item.getState();
			// A count is never negative, so this check passes for every message. rewards holds one
			// RewardDescVo per entry and is empty when there are none.
			if (item.getRewardsCount() >= 0) {
				for (UserActivityV2Buffer.UserActivityV2Proto.RewardDescProto rd : item.getRewardsList()) {
					RewardDescVo vo = new RewardDescVo(rd);
					rewards.add(vo);
				}
			}
		}

	}
}
