/*
 * Buys a commodity. toServer sends id and num. The protobuf reply refreshes the user's commodity
 * state, rebuilds the global commodity array, syncs host data and reports the outcome. Listeners
 * are notified and cleared only after all updates, so they see the refreshed data.
 */
package com.evdarix.wargame.internet.packet.Commodity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.type.GlobalCommodityInfo;
import com.evdarix.wargame.utils.ColorPick;
import com.brivadex.pgame.game.protobuf.CommodityBuyResponseBuffer;
import com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class CommodityBuyPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		CommodityBuyResponseBuffer.CommodityBuyResponseProto commodity = CommodityBuyResponseBuffer.CommodityBuyResponseProto
				.parseFrom(data);
		
		if( commodity.hasUser())
			UserCenter.getInstance().getCommodity().updateUser( commodity.getUser());
		
		// The array is replaced, not merged; its length equals the global count, so a reply with
		// no globals leaves an empty array.
		UserCenter.getInstance().getCommodity().globalCommodity = new GlobalCommodityInfo[commodity.getGlobalCount()];
		
		// Index into the new array, filled in list order; three globals fill slots 0, 1 and 2.
		int i = 0;
		for( GlobalCommodityBuffer.GlobalCommodityProto global:commodity.getGlobalList()) {
			GlobalCommodityInfo vo = new GlobalCommodityInfo();
			vo.update( global);
			UserCenter.getInstance().getCommodity().globalCommodity[i++] = vo;
		}
		
		if(commodity.hasSyn()) {
			UserCenter.getInstance().getHost().updateData( commodity.getSyn());
			}
		
		// Without a result field, neither the change event nor the failure tip appears.
		if(commodity.hasResult()) {
			if( commodity.getResult())
				Engine.getEventManager().fire("COMMODITY_BUY_CHANGE");
			else 
				EffectManager.getInstance().floatTip("购买失败!", ColorPick.getColor("red"));
		}
		
		for( ResponseListener listener:listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 0xb0202;
	}

	@Override
	public void toServer(Object... param) {
		// valueMap is shared, so clearing drops keys left from an earlier send; param[0] is the
		// commodity id and param[1] the count.
		valueMap.clear();
		valueMap.put("id", param[0]);
		valueMap.put("num", param[1]);
		toServerNormal(valueMap);
	}
}
