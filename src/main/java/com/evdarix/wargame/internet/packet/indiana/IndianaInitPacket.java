/*
 * Sends the indiana initialisation request with no parameters and leaves its reply unparsed here.
 */
package com.evdarix.wargame.internet.packet.indiana;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 初始化
 */
public class IndianaInitPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 262914;
	}

	@Override
	public int getBackProtoId() {
		// Matches the proto id of IndianaQuestSyncPacket, the class that parses indiana state into
		// UserCenter.
		return 303874;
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
