/*
 * Buys an activity item. toServer sends the activity config id. When the key-value reply's result
 * is true, it marks that activity as bought, shows a green tip and fires ACTIVITY_CHANGE_BUYED
 * with the id. isWait reports false.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.ActivityV2VO;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class ActivityBuyPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		// Only a true result changes state; a false result does nothing.
		boolean result = ((Boolean) map.get("result"));
		if (result) {
			// Parsed through toString, so the id may arrive as a number or as text.
			Integer activityConfigId = Integer.valueOf(map.get("activityConfigId").toString());
			ActivityV2VO.UserActivityV2 act = ActivityV2VO.getActivityVoByActId(activityConfigId);
			act.haveBuy = true;
			EffectManager.getInstance().floatTip("购买成功！", Color.GREEN);
			Engine.getEventManager().fire("ACTIVITY_CHANGE_BUYED", activityConfigId);
		}

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public int getProtoId() {
		return 0x180802;
	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("activityConfigId", param[0]);
		toServerNormal(valueMap);
	}
}
