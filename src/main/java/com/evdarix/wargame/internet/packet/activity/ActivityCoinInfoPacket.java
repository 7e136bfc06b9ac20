/*
 * Fetches coin activity info. toServer sends an activity config id. The protobuf reply first
 * empties the static rank collection, then updates the user's coin activity data from it.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.ActivityCoinVO;
import com.brivadex.pgame.game.protobuf.GlobalActivityInfoBuffer;

import java.util.Map;

public class ActivityCoinInfoPacket extends BasePacket {

	public static boolean isFirst = true;

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		GlobalActivityInfoBuffer.GlobalActivityInfoProto res = GlobalActivityInfoBuffer.GlobalActivityInfoProto.parseFrom(data);
		ActivityCoinVO vo = UserCenter.getInstance().activityCoinInfo;
		// Cleared before the update, so entries from an earlier reply are gone when the new data
		// is applied.
		ActivityCoinVO.rank.clear();
		UserCenter.getInstance().activityCoinInfo.update(res);
	}

	@Override
	public int getProtoId() {
		return 0x180A02;
	}


	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("activityConfigId", param[0]);
		toServerNormal(valueMap);
	}

}
