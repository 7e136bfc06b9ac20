/*
 * Keeps a flat list of merchant activity entries from the server. From that list it derives the
 * activity groups sorted by priority and, for one group, its detail items sorted by id. It also
 * converts between the "yyyy-MM-dd HH:mm:ss" strings and timestamps. update rebuilds the list, and
 * both query methods read it, so they reflect the last update.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.RewardBuffer;
import com.brivadex.pgame.game.protobuf.config.MerchantActivitiesBuffer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商人活动
 */
public class MerchantActivityVO extends BaseVO {
	public Array<UserMerchantActivityCoinfigVo> acts = new Array<MerchantActivityVO.UserMerchantActivityCoinfigVo>();

	/**
	 * These formats are static and shared by all instances. They use the JVM's default locale and
	 * time zone.
	 */
	private static SimpleDateFormat sf = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat sf_to = new SimpleDateFormat(
			"yyyy年MM月dd日HH时");
	private static SimpleDateFormat sf_to_show = new SimpleDateFormat(
			"HH时mm分ss秒");

	/** 获取所有商人活动组 */
	public List<ActivityGroup> getAllMerchantActivityGroup() {
		List<ActivityGroup> result = new ArrayList<MerchantActivityVO.ActivityGroup>();
		Map<Integer, ActivityGroup> resultKey = new HashMap<Integer, ActivityGroup>();
		for (int i = 0; i < acts.size; i++) {
			UserMerchantActivityCoinfigVo single = acts.get(i);
			// Groups are de-duplicated by groupId, so the first entry of each group in acts
			// supplies its description, rank and times.
			if (!resultKey.containsKey(single.groupId)) {// 如果不包含
				ActivityGroup item = new ActivityGroup();
				item.groupId = single.groupId;
				item.groupDesc = single.groupDesc;
				item.showRank = single.showRank;
				item.start = single.start;
				item.end = single.end;
				// 方便查找用
				resultKey.put(single.groupId, item);
				// list 用来排序
				result.add(item);
			}
		}
		Collections.sort(result, new Comparator<ActivityGroup>() {
			@Override
			public int compare(ActivityGroup a1, ActivityGroup a2) {
				// Descending by showRank. Example: ranks 3 and 7 give 7 first.
				return a2.showRank - a1.showRank;
			}
		});
		resultKey.clear();
		return result;
	}

	/** 根据分组ID获取细节信息 按id从小到大 */
	public List<ActivityDetailItem> getDetailItemByGroupId(int groupId) {
		// 结果
		List<ActivityDetailItem> result = new ArrayList<MerchantActivityVO.ActivityDetailItem>();
		// The map holds only the one list already in result, so every lookup below returns that
		// same list.
		Map<Integer, List<ActivityDetailItem>> resultKey = new HashMap<Integer, List<ActivityDetailItem>>();
		resultKey.put(groupId, result);
		for (int i = 0; i < acts.size; i++) {
			UserMerchantActivityCoinfigVo single = acts.get(i);
			if (groupId == single.groupId) {// groupId匹配
				ActivityDetailItem item = new ActivityDetailItem();
				item.id = single.id;
				item.groupId = single.groupId;
				item.singleDesc = single.singleDesc;
				// The detail item shares the same rewards array as the activity entry. When the
				// entry has none, the item's rewards stay null.
				if (single.rewards != null) {
					item.rewards = single.rewards;
				}
				resultKey.get(groupId).add(item);
			}
		}
		Collections.sort(resultKey.get(groupId),
				new Comparator<ActivityDetailItem>() {

					@Override
					public int compare(ActivityDetailItem a1,
							ActivityDetailItem a2) {
						// Ascending by id. The result is empty when no entry matches groupId.
						return a1.id - a2.id;
					}
				});
		return resultKey.get(groupId);
	}

	/** 解析时间字符串，转换成时间戳，失败返回-1 */
	public long getFormatTime(String time) {
		long result = 0;
		try {
			// Returns epoch milliseconds for a "yyyy-MM-dd HH:mm:ss" string in the default time
			// zone.
			result = sf.parse(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			result = -1;
		}
		return result;
	}

	public String getFormatedEndTimeToShow(long time) {
		// Formats the timestamp's time of day as hours, minutes and seconds.
		return sf_to_show.format(new Date(time));
	}

	public String getFormatedTime(long time) {
		// Formats the timestamp as year, month, day and hour.
		return sf_to.format(new Date(time));
	}

	public void update(MerchantActivitiesBuffer.MerchantActivitiesProto p) {
		// Every call replaces the whole list with the message's activities, in message order.
		acts.clear();
		if (p.getMerchatActivitiesCount() > 0) {
			for (int i = 0; i < p.getMerchatActivitiesList().size(); i++) {
				MerchantActivitiesBuffer.MerchantActivityProto act = p.getMerchatActivities(i);
				UserMerchantActivityCoinfigVo item = new UserMerchantActivityCoinfigVo();
				item.update(act);
				acts.add(item);
			}
		}
	}

	/** 活动组 */
	public class ActivityGroup {
		// #########商人活动
		/** Id */
		public int groupId;
		/** 商人描述 */
		public String name;
		/** 特价活动描述 */
		public String groupDesc;
		/** 活动开始时间 */
		public String start;
		/** 活动结束时间 */
		public String end;
		/** 优先级，越大越优先 */
		public int showRank;
	}

	/** 活动组内item数据 */
	public class ActivityDetailItem {
		/** Id */
		public int id;
		public int groupId;// 用来标识分组 通过后台配置的信息，是activity的组ID，用来联合
		public String singleDesc;// 每一项描述
		public RewardProInfo.SingleRewardInfo[] rewards;// 奖励
	}

	/**
	 * 商人活动
	 */
	public class UserMerchantActivityCoinfigVo {
		// #########商人活动
		// 全体主的字段
		/** Id */
		public int id;
		/** Name */
		public String name;
		/** 参数 */
		public String args;
		/** 活动类型 */
		public int targetType;
		public RewardProInfo.SingleRewardInfo[] rewards;// 奖励

		// #########商人活动
		/** Id */
		public int groupId;
		/** 商人描述 */
		public String groupDesc;
		/** 特价活动描述 */
		public String singleDesc;
		/** 优先级，越大越优先 */
		public int showRank;
		public String end;
		public String start;

		/**
		 * Scalar fields are copied unconditionally, so a field missing from the proto takes the
		 * proto getter's default.
		 */
		public void update(MerchantActivitiesBuffer.MerchantActivityProto act) {
			this.id = act.getId();
			this.groupId = act.getGroupId();
			this.name = act.getName();
			this.groupDesc = act.getGroupDesc();
			this.singleDesc = act.getSingleDesc();
			this.start = act.getStart();
			this.end = act.getEnd();
			this.showRank = act.getShowRank();
			this.args = act.getArgs();
			this.targetType = act.getTargetType();
			// rewards is built only when a reward is present. It has one slot per reward, in
			// order.
			if (act.hasReward()) {
				RewardBuffer.RewardProto reward = act.getReward();
				this.rewards = new RewardProInfo.SingleRewardInfo[reward
						.getRewardsCount()];
				for (int i = 0; i < reward.getRewardsList().size(); i++) {
					RewardBuffer.SingleReward single = reward.getRewards(i);
					RewardProInfo.SingleRewardInfo item = new RewardProInfo.SingleRewardInfo(
							single.getResource(), single.getResourceId(),
							single.getNum());
					this.rewards[i] = item;
				}
			}
		}

	}

}
