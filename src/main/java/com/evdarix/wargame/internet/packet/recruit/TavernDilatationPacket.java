/*
 * Asks the server to expand the tavern with an empty payload. On a map-style reply it shows a
 * green tip with the new capacity when the expansion succeeded.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class TavernDilatationPacket extends  BasePacket{

	@Override
	public int getProtoId() {
		return 1316866;
	}

	@Override
	public void toServer(Object... param) {
		this.toServerNormal(null);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
		// Both keys must be present: a missing success or num unboxes null and throws
		// NullPointerException, even on a failed reply.
		boolean success = (Boolean)result.get("success");
		int newCapacity = (Integer)result.get("num");
		if(success){
			EffectManager.getInstance().floatTip(String.format("扩充成功,酒馆扩充到%d",newCapacity), Color.GREEN);
		}
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		
	}

}
