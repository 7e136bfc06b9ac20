/*
 * Outbound-only request with an empty field map; the empty handlers ignore any reply under this
 * id, and isWait returns false.
 */
package com.evdarix.wargame.internet.packet.preferential;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * vip特权信息更新到前台
 */
public class PreferentialUpdatePacket extends BasePacket {

	@Override
	public int getProtoId() {
		 return 3146242;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {

	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void toServer(Object... param) {
		// Clearing first drops any fields left from an earlier send.
		valueMap.clear();
		toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
