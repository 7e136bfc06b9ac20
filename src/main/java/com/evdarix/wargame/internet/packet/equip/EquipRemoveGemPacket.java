/*
 * Sends a request to remove the gem at one position from one equipment. Both reply handlers are
 * empty, and isWait returns false.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>装备上卸下宝石</h2>
 * <p>
 * 
	请求：<br/>
	{<br/>
	    ueid;//装备ID<br/>
	    gemPos;//宝石位置<br/>
	}<br/>
 * </p>
 */
public class EquipRemoveGemPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 331010;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("ueid", param[0]);
		// Arguments are positional, with the equipment id first and then the gem position, so both
		// must be passed.
		valueMap.put("gemPos", param[1]);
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
