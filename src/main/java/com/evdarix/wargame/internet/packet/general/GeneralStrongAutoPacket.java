/*
 * Sends a general index to the server and answers the server's map reply with a green or red float
 * tip plus a matching special-character effect, chosen by the boolean under "success"; the
 * protobuf reply path is empty.
 */
package com.evdarix.wargame.internet.packet.general;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class GeneralStrongAutoPacket extends BasePacket {
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		
		if((Boolean) valueMap.get("success")){
			EffectManager.getInstance().floatTip("武将自动强化成功",Color.GREEN);
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.strongSuccess, 0, 200);
		}else{
			EffectManager.getInstance().floatTip("武将自动强化失败",Color.RED);
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.strongfail, 0, 200);
		}
	}

	@Override
	public int getProtoId() {
		// Shift binds tighter than |, so this is (20584<<6)|2 = 1317376|2 = 1317378.
		return 20584<<6|2;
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
