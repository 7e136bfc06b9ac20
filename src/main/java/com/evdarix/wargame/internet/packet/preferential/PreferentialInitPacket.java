/*
 * Sends a request to initialise VIP privilege data for a given type; both inbound methods are
 * empty, so replies under this id are not handled here.
 */
package com.evdarix.wargame.internet.packet.preferential;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * vip特权信息初始化
 */
public class PreferentialInitPacket extends BasePacket {

	@Override
	public int getProtoId() {
		 return 3145986;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {

	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// param[0] is sent unchanged under the key type.
		valueMap.put("type", param[0]);
		toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
