/*
 * Sends an empty request to buy more plunder attempts; the server answers in map form, and on
 * success a green tip is shown and PLUNDER_TIMES_BUYED is fired.
 */
package com.evdarix.wargame.internet.packet.plunder;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class PlunderTimesBuyPacket extends BasePacket {

	/**
	 * 上行：掠夺、购买掠夺次数
	 * 返回：Map<String, Object>
	 */
	@Override
	public int getProtoId() {
		return 3408642;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		// A false result does nothing; a missing result key makes this unboxing throw
		// NullPointerException.
		if((Boolean) map.get("result")){
			EffectManager.getInstance().floatTip("购买次数成功！", Color.GREEN);
			Engine.getEventManager().fire("PLUNDER_TIMES_BUYED");
		}
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
