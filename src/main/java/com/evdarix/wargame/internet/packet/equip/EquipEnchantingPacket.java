/*
 * Sends an enchant request with an equipment id and a level, and reads a boolean result from the
 * reply. It fires ENCHANTING_CHANGE only when that result is true, and its reply id is 66050.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * <h2>附魔</h2>
 * <p>
	请求：<br/>
	{<br/>
		ueid;//装备ID<br/>
		level;//附魔等级<br/>
	}<br/>
 * </p>
 */
public class EquipEnchantingPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 334082;
	}
	
	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("ueid", param[0]);
		// Arguments are positional, with the equipment id first and then the level.
		valueMap.put("level", param[1]);
		toServerNormal(valueMap);
	}
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
		// Unboxing throws NullPointerException if the reply has no result key. A false result
		// fires no event, so handlers hear only about successes.
		boolean result = (Boolean) param.get("result");
		if(result){
			Engine.getEventManager().fire("ENCHANTING_CHANGE");
		}
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
