/*
 * Applies a coin activity result pushed as key-value data. For a non-negative rank it sorts the
 * activity's items by aId from high to low, sets state 1 on the item at that rank and fires
 * ACTIVITY_CHANGE_COIN_RESULT with the rank. toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.ActivityV2VO;

import info.u250.c2d.engine.Engine;

import java.util.Comparator;
import java.util.Map;


public class ActivityCoinResultPacket extends BasePacket {

	public static boolean isFirst = true;

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		int rank = Integer.valueOf(map.get("rank").toString());
		int activityConfigId = Integer.valueOf(map.get("activityConfigId").toString());

		// A negative rank skips everything, including the event.
		if (rank >= 0) {
			ActivityV2VO.UserActivityV2 act = ActivityV2VO.getActivityVoByActId(activityConfigId);
			act.items.sort(new Comparator<ActivityV2VO.ActivityItemV2>() {
				@Override
				public int compare(ActivityV2VO.ActivityItemV2 o1, ActivityV2VO.ActivityItemV2 o2) {
					// Descending order: items with aId 3, 1, 2 become 3, 2, 1, so rank 0 marks aId
					// 3 and rank 2 marks aId 1.
					return o2.aId - o1.aId;
				}
			});
			act.items.get(rank).state = 1;

			Engine.getEventManager().fire("ACTIVITY_CHANGE_COIN_RESULT", rank);

		}

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public int getProtoId() {
		return 0x180C02;
	}

	@Override
	public void toServer(Object... param) {
	}
}
