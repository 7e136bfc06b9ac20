/*
 * Applies to a coin activity. toServer sends the activity config id. A true result in the
 * key-value reply sets haveAttend on that activity, shows a green tip and fires
 * ACTIVITY_CHANGE_COIN_APPLYED with the id. isWait reports false.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.ActivityV2VO;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class ActivityCoinApplyPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

		// A false result leaves the activity untouched and shows nothing.
		boolean result = ((Boolean) map.get("result"));
		if (result) {
			Integer activityConfigId = Integer.valueOf(map.get("activityConfigId").toString());
			ActivityV2VO.UserActivityV2 act = ActivityV2VO.getActivityVoByActId(activityConfigId);
			act.haveAttend = true;
			EffectManager.getInstance().floatTip("恭喜你，报名成功！", Color.GREEN);
			Engine.getEventManager().fire("ACTIVITY_CHANGE_COIN_APPLYED", activityConfigId);
		}

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public int getProtoId() {
		return 0x180B02;
	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... param) {
		// Clears the shared map so only activityConfigId is sent.
		valueMap.clear();
		valueMap.put("activityConfigId", param[0]);
		toServerNormal(valueMap);
	}

}
