/*
 * Sends an empty request and, from the map reply, turns a comma-separated list of fate ids into
 * their FateModel names for one green tip, then fires FATE_HUNT_DONE.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.FateModel;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class FateHuntByCoinPacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		int currentHuntId = (Integer)valueMap.get("currentHuntId");
		
		String fates = (String)valueMap.get("fates");
		// For "3,7" both names are appended with a trailing comma each, and the substring below
		// cuts the final comma; an empty string yields one empty token, on which parseInt throws.
		String[] _fates = fates.split(",");
		
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < _fates.length; i++){
			sb.append(FateModel.byId(Integer.parseInt(_fates[i])).name).append(",");
		}
		
		EffectManager.getInstance().floatTip("恭喜获得"+sb.substring(0, sb.length() - 1).toString()+"魂魄！", Color.GREEN);
		Engine.getEventManager().fire("FATE_HUNT_DONE");		
	}

	@Override
	public int getProtoId() {
		return 50256<<6|2;
	}

	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		toServerNormal(valueMap);
	}
}
