/*
 * Sends a refine request for one equipment, together with an isAuto value passed through
 * unchanged. The reply's boolean result chooses between the refineSuccess and refineFail special
 * tip. Both tips use the same scale and position arguments, so only the enum differs.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>武将装备精炼</h2>
 * <p>
	请求：<br/>
	{<br/>
		ueid;//装备ID<br/>
		isAuto;<br/>
	}<br/>
 * </p>
 */
public class EquipRefinePacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 330498;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("ueid", param[0]);
		valueMap.put("isAuto", param[1]);
		// param[1] is stored as given, with no type check, under isAuto.
		toServerNormal(valueMap);
	}
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
		// Unboxing throws NullPointerException if result is absent from the reply.
		boolean  sResult = (Boolean) param.get("result");
		if(sResult){
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f,
					EffectManager.FloatTipCharEnum.refineSuccess, 0,200);
		}
		else{
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, 
					EffectManager.FloatTipCharEnum.refineFail, 0,200);
		}
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
