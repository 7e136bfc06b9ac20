/*
 * Sends an empty request and, like the coin hunt, expects a map reply with a comma-separated fates
 * list whose FateModel names become one green tip, then fires FATE_HUNT_DONE.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.FateModel;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class FateHuntQuickHuntPacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		int currentHuntId = (Integer)valueMap.get("currentHuntId");
		
		String fates = (String)valueMap.get("fates");
		String[] _fates = fates.split(",");
		
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < _fates.length; i++){
			sb.append(FateModel.byId(Integer.parseInt(_fates[i])).name).append(",");
		}
		// Taking length minus one removes the comma left after the last name; for two ids, "A,B,"
		// becomes "A,B".
		EffectManager.getInstance().floatTip("恭喜获得"+sb.substring(0, sb.length() - 1).toString()+"魂魄！", Color.GREEN);
		Engine.getEventManager().fire("FATE_HUNT_DONE");
	}

	@Override
	public int getProtoId() {
		// (50264<<6)|2 = 3216898.
		return 50264<<6|2;
	}

	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		toServerNormal(valueMap);
	}
}
