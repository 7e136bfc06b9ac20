/*
 * Handles the reply carrying the recommended country id: it stores the id on UserCenter, fires
 * CAMP_CHANGE, logs the id, then runs and clears the waiting listeners.
 */
package com.evdarix.wargame.internet.packet.chooseComp;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 初始化选择阵营返回协议
 * 
 */
public class InitChooseCompBackPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 2097666;
	}

	@Override
	public void toServer(Object... objects) {

	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		// Stored before the event fires so handlers read the new value; a reply with no countryId
		// makes the toString call throw before any listener runs.
		UserCenter.getInstance().recComp = (Integer) valueMap.get("countryId");
		Engine.getEventManager().fire("CAMP_CHANGE");
		WarLogger.info("推荐国家id", valueMap.get("countryId").toString());

		for (ResponseListener i : listeners) {
			i.onResponse();
		}
		listeners.clear();
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

}
