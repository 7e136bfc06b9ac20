/*
 * Sends a request to inlay one gem into one equipment and ignores both reply paths. isWait is
 * overridden to return false, unlike the packets here that keep the inherited value.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>装备镶嵌宝石</h2>
 * <p>
 * 
	请求：<br/>
	{<br/>
	    ueid;//装备ID<br/>
	    gemId;//宝石ID<br/>
	}<br/>
 * </p>
 */
public class EquipInlayGemPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 330754;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("ueid", param[0]);
		// Arguments are positional, with the equipment id first and then the gem id, so both must
		// be passed.
		valueMap.put("gemId", param[1]);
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
