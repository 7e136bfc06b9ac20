/*
 * Asks the server to restock the market with an empty request, and shows a green or red floating
 * tip from the boolean result in the reply.
 */
package com.evdarix.wargame.internet.packet.shop;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 刷新货物（进货）
 */
public class FlushMarketPacket extends BasePacket{
	@Override
	public void fromServerNormal(Map<String, Object> responseMap) throws Exception {
		// If the result key is missing, unboxing the null throws a NullPointerException.
		boolean result = (Boolean) responseMap.get("result");
		if(result){
			EffectManager.getInstance().floatTip("进货成功！", Color.GREEN);
		}else{
			EffectManager.getInstance().floatTip("进货失败！", Color.RED);
		}
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 3473922;
	}

	@Override
	public void toServer(Object... data) {
		valueMap.clear();
		// The map is sent cleared rather than null, unlike a request made with no map at all.
		toServerNormal(valueMap);
	}
}
