/*
 * Sends a gem combine request with a target gem id and a count. Both reply handlers are empty, and
 * the reply id is 66050 rather than this packet's own id.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>宝石合成</h2>
 * <p>
	请求：<br/>
	{<br/>
		toGemId;//要合成的宝石ID<br/>
		num;//要合成的宝石数量<br/>
	}<br/>
 * </p>
 */
public class EquipCombineGemPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 331266;
	}
	
	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("toGemId", param[0]);
		// Arguments are positional, with the target gem id first and then the count. A single
		// argument throws ArrayIndexOutOfBoundsException.
		valueMap.put("num", param[1]);
		toServerNormal(valueMap);
	}
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
