/*
 * Sends an empty request and handles a map reply carrying one fateId, naming that fate in a green
 * tip before firing FATE_HUNT_DONE.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.FateModel;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class FateHuntNormalPacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		int currentHuntId = (Integer)valueMap.get("currentHuntId");
		
		// Casting to int unboxes, so a missing fateId throws NullPointerException before any tip
		// is shown.
		int fateId = (Integer)valueMap.get("fateId");
		
		
		FateModel fm = FateModel.byId(fateId);
		EffectManager.getInstance().floatTip("恭喜获得"+fm.name+"魂魄！", Color.GREEN);
		
		// Same event the coin and quick hunt packets fire.
		Engine.getEventManager().fire("FATE_HUNT_DONE");
	}

	@Override
	public int getProtoId() {
		return 50260<<6|2;
	}

	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		toServerNormal(valueMap);
	}
}
