/*
 * Completion request carrying only the auto flag; it parses no reply itself and names a back proto
 * id of its own for the response.
 */
package com.evdarix.wargame.internet.packet.indiana;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 完成
 */
public class IndianaCompletePacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 263938;
	}

	@Override
	public int getBackProtoId() {
		// This back id differs from the one shared by the init, give-up and round-reward requests.
		return 303362;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
	}

	//#1是否是自动完成
	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("isAuto", params[0]);
		toServerNormal(valueMap);
	}

}
