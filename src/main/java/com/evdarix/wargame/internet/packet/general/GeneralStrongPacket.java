/*
 * Same request and reply shape as the auto variant: one general index goes out, and the "success"
 * flag in the returned map picks a green tip with strongSuccess or a red tip with strongfail.
 */
package com.evdarix.wargame.internet.packet.general;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class GeneralStrongPacket extends BasePacket {
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		// Unboxing the cast value throws if "success" is absent or not a Boolean, and the
		// exception leaves through the declared throws.
		if((Boolean) valueMap.get("success")){
			EffectManager.getInstance().floatTip("武将强化成功",Color.GREEN);
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.strongSuccess, 0, 200);
		}else{
			EffectManager.getInstance().floatTip("武将强化失败",Color.RED);
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.strongfail, 0, 200);
		}
		
	}

	@Override
	public int getProtoId() {
		return 20572<<6|2;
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
