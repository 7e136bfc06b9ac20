/*
 * Sends a fate index and, from the map reply, shows a green tip with the silver amount under
 * "cash", then fires FATE_CHANGE.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class FateUsePacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		
		Integer cash = (Integer)valueMap.get("cash");
		
		// cash stays boxed, so a missing value prints as "null" in the tip instead of throwing.
		EffectManager.getInstance().floatTip("恭喜获得"+cash+"银两！", Color.GREEN);
		Engine.getEventManager().fire("FATE_CHANGE");
		
	}

	@Override
	public int getProtoId() {
		// (50252<<6)|2 = 3216130.
		return 50252<<6|2;
	}

	/**
	 * 0：fateIndex
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		valueMap.put("fateIndex", args[0]);
		toServerNormal(valueMap);
	}
}
