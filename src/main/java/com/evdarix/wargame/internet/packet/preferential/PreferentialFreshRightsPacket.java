/*
 * Sends an empty request to refresh privilege rights, and fires PREFERFENTIAL_FRESHRIGHTS_RESULT
 * with the result value from the map reply.
 */
package com.evdarix.wargame.internet.packet.preferential;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * vip特权信息刷新权利码
 */
public class PreferentialFreshRightsPacket extends BasePacket {

	@Override
	public int getProtoId() {
		 return 3147266;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {

	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		Engine.getEventManager().fire("PREFERFENTIAL_FRESHRIGHTS_RESULT",map.get("result"));
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		toServerNormal(valueMap);
	}

	/**
	 * Returns a different id from getProtoId: the same one PreferfentialSycPactet uses as its own
	 * proto id.
	 */
	@Override
	public int getBackProtoId() {
		 return 3146754;
	}
}
