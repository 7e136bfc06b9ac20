/*
 * Sends a request to equip the item in a bag slot onto a general, with the slot index first and
 * the general index second. Both reply handlers are empty, and replies come back under id 66050.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>穿装备</h2>
 * <p>
 * 请求：<br/>
 * {<br/>
 * 	pos;//要穿的装备的所在背包格子索引<br/>
 * 	generalIndex;//要穿在哪个位置上英雄的UserGeneral索引<br/>
 * }<br/>
 * </p>
 */
public class EquipPutonPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 328706;
	}
	
	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("pos", param[0]);
		// Both positions are required, and passing one argument throws
		// ArrayIndexOutOfBoundsException.
		valueMap.put("generalIndex", param[1]);
		toServerNormal(valueMap);
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {}
}
