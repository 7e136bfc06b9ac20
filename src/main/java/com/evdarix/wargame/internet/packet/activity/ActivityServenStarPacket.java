/*
 * Sends an activity config id and a reward id. On the protobuf light-star result it updates the
 * user's servenStarResult model and fires ACTIVITY_SERVENSTAR_GAIN. No listeners are notified, and
 * isWait is not overridden.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.LightStarResultBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class ActivityServenStarPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		LightStarResultBuffer.LightStarResultProto res = LightStarResultBuffer.LightStarResultProto.parseFrom(data);
		UserCenter.getInstance().servenStarResult.update(res);
		// Fired after the update, so handlers read the new result.
		Engine.getEventManager().fire("ACTIVITY_SERVENSTAR_GAIN");
	}

	@Override
	public int getProtoId() {
		return 0x180D02;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("activityConfigId", param[0]);
		valueMap.put("rewardId", param[1]);
		toServerNormal(valueMap);
	}

}
