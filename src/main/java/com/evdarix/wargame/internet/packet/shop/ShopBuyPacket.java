package com.evdarix.wargame.internet.packet.shop;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.ShopBuyResponseBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 商城购物
 * 
 */
public class ShopBuyPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> responseMap) throws Exception {
	}

	/**
	 * A result that is present and true fires the change event, present and false shows nothing,
	 * and absent shows the red failure tip.
	 */
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		ShopBuyResponseBuffer.ShopBuyResponseProto proto = ShopBuyResponseBuffer.ShopBuyResponseProto.parseFrom(data);
		if(proto.hasResult()){
			if(proto.getResult()){
				Engine.getEventManager().fire("SHOP_BUY_CHANGE");
			}
		}else{
			EffectManager.getInstance().floatTip("购买失败", Color.RED);
		}
		// Listeners run in every one of those cases, then are cleared so each fires once.
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 721410;
	}

	@Override
	public void toServer(Object... data) {
		valueMap.clear();
		// data[0] is the shop goods id and data[1] the quantity.
		valueMap.put("id", data[0]);
		valueMap.put("num", data[1]);
		toServerNormal(valueMap);
	}

}
