/*
 * Give-up request sent with an empty parameter map; its reply is not parsed by this class.
 */
package com.evdarix.wargame.internet.packet.indiana;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 放弃
 */
public class IndianaGiveUpPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 263682;
	}

	@Override
	public int getBackProtoId() {
		// Same value as IndianaQuestSyncPacket's proto id, as for the init and round-reward
		// requests.
		return  303874;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
