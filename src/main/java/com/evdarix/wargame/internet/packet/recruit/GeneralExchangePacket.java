/*
 * Sends an exchange request with id and num. The reply applies any user sync, then fires
 * GENERAL_EXCHANGE_CHANGE on success or floats a red failure tip, and finally runs and clears the
 * waiting listeners.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.utils.ColorPick;
import com.brivadex.pgame.game.protobuf.CommodityBuyResponseBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Iterator;
import java.util.Map;

public class GeneralExchangePacket extends BasePacket{


	@Override
	public int getProtoId() {
		return 721666;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("id", param[0]);
		valueMap.put("num", param[1]);
		this.toServerNormal(valueMap);
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		CommodityBuyResponseBuffer.CommodityBuyResponseProto cb = CommodityBuyResponseBuffer.CommodityBuyResponseProto.parseFrom(buf);
		if(cb.hasSyn()){
			UserCenter.getInstance().getHost().updateData(cb.getSyn());
		}
		
		// A reply without a result neither fires the event nor shows the tip, but the listeners
		// below still run.
		if(cb.hasResult()){
			if(cb.getResult()){
				Engine.getEventManager().fire("GENERAL_EXCHANGE_CHANGE");
			}else{
				// The tip reads "exchange failed"; its colour is looked up through ColorPick
				// instead of being passed as a name.
				EffectManager.getInstance().floatTip("兑换失败", ColorPick.getColor("red"));
			}
		}
		
		// Listeners run on success and failure alike, after the user data has been synced, and are
		// cleared so each runs once per reply.
		Iterator<ResponseListener> it = listeners.iterator();
		while(it.hasNext()){
			it.next().onResponse();
		}
		listeners.clear();
		
	}

}
