/*
 * Sends a request to open a gem socket on one equipment and shows a floating tip for the outcome.
 * The reply's success flag chooses between the success text and the failure text, and both are
 * shown in red.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>开启镶嵌宝石孔位</h2>
 * <p>
	请求：<br/>
	{<br/>
	    ueid;//装备ID<br/>
	}<br/>
 * </p>
 */
public class EquipOpenInlayGemPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 334850;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// param[0] is the equipment id and must be present.
		valueMap.put("ueid", param[0]);
		toServerNormal(valueMap);
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
		// Unboxing throws NullPointerException if the reply lacks a success key. Any false value
		// takes the failure branch.
		if ((Boolean)param.get("success")) {
			EffectManager.getInstance().floatTip("宝石镶嵌孔开启成功", Color.RED);
		}else{
			EffectManager.getInstance().floatTip("宝石镶嵌孔开启失败", Color.RED);
		}
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
