/*
 * Sends a request to remove every gem from one equipment and ignores both reply paths. isWait is
 * overridden to return false.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>一键卸下所有宝石</h2>
 * <p>
 * 
	请求：<br/>
	{<br/>
	    ueid;//装备ID<br/>
	}<br/>
 * </p>
 */
public class EquipRemoveAllGemPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 333314;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// param[0] is the equipment id, and the request carries no other field.
		valueMap.put("ueid", param[0]);
		toServerNormal(valueMap);
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {}
	
	@Override
	public boolean isWait() {
		return false;
	}
}
