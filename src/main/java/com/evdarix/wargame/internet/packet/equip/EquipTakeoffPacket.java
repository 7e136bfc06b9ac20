/*
 * Sends a request to take off equipment, with the general index first and the equipment slot
 * second. Both reply handlers are empty, and the reply comes back under id 66050.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>脱装备</h2>
 * <p>
 * 请求：<br/>
 * {<br/>
 * 	generalIndex;//UserGeneral索引<br/>
 * 	equipPart;//要脱的装备槽位<br/>
 * }<br/>
 * </p>
 */
public class EquipTakeoffPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 328962;
	}
	
	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("generalIndex", param[0]);
		// Both arguments are required, and passing only the general index throws
		// ArrayIndexOutOfBoundsException.
		valueMap.put("equipPart", param[1]);
		toServerNormal(valueMap);
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
