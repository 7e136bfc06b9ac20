/*
 * Sends a strengthen request for one equipment id and passes the raw reply fields to the
 * registered listeners. Each listener receives result and then isCritical as uncast Objects, and
 * the list is then cleared.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;

import java.util.Map;

/**
 * <h2>武将装备强化</h2>
 * <p>
	请求：<br/>
	{<br/>
		ueid;//装备ID<br/>
	}<br/>
 * </p>
 */
public class EquipStrengthPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 329218;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("ueid", param[0]);
		toServerNormal(valueMap);
	}
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
		for(ResponseListener listener : listeners)
			listener.onResponse(param.get("result"), param.get("isCritical"));
		// Cleared so a later reply does not call these listeners again.
		listeners.clear();
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
