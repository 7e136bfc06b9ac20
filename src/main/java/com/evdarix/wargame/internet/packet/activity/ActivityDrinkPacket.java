/*
 * Sends an empty drink request and shows a green tip when the key-value reply's result is true;
 * isWait reports false and no state changes here.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class ActivityDrinkPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		// A false result shows nothing.
		boolean result = ((Boolean) map.get("result"));
		if (result) {
			EffectManager.getInstance().floatTip("获得了10个军令！", Color.GREEN);
		}
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public int getProtoId() {
		return 0x180902;
	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... param) {
		toServerNormal(null);
	}
}
