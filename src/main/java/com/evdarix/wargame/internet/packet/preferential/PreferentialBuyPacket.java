/*
 * Sends a VIP privilege purchase by id and relays the server's map reply by firing
 * PREFERFENTIAL_BUY_RESULT with the result value unchanged, which is null if the key is absent.
 */
package com.evdarix.wargame.internet.packet.preferential;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * vip特权信息购买
 */
public class PreferentialBuyPacket extends BasePacket {

	@Override
	public int getProtoId() {
		 return 3146498;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {

	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		Engine.getEventManager().fire("PREFERFENTIAL_BUY_RESULT",map.get("result"));
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// param[0] is the privilege id; its type is not checked here.
		valueMap.put("id", param[0]);
		toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
