/*
 * Requests an advancement for the general at the given index and answers the map reply with a
 * float tip, green when "success" is true and red otherwise, each followed by the refineSuccess
 * special-character effect.
 */
package com.evdarix.wargame.internet.packet.general;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class GeneralUpPacket extends BasePacket {
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		if((Boolean) valueMap.get("success")){
			EffectManager.getInstance().floatTip("武将进阶成功，请到武将面板或者酒馆中查看进阶后的武将",Color.GREEN);
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.refineSuccess, 0, 200);
		}else{
			EffectManager.getInstance().floatTip("武将进阶失败",Color.RED);
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.refineSuccess, 0, 200);
		}
	}

	@Override
	public int getProtoId() {
		// (20568<<6)|2 = 1316352|2 = 1316354; the shift leaves the low six bits zero, so the |2
		// acts as +2.
		return 20568<<6|2;
	}
	
	/**
	 * 
	 * @param args
	 * 0：generalIndex
	 */
	@Override
	public void toServer(Object...args) {
		valueMap.clear();
		valueMap.put("generalIndex", (Integer)args[0]);
		toServerNormal(valueMap);
	}

}
