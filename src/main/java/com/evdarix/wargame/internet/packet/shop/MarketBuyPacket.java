/*
 * Buys one market slot by index. On a successful reply it removes that slot from the host's market
 * list when the stored value is non-negative, shows a tip and fires a market change event. On
 * failure it shows only a red tip.
 */
package com.evdarix.wargame.internet.packet.shop;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.List;
import java.util.Map;

/**
 * 玩家购买货物
 */
public class MarketBuyPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> responseMap)
			throws Exception {
		boolean result = (Boolean) responseMap.get("result");
    	if(result){
    		int buyIndex = (Integer) responseMap.get("buyIndex");
    		List<Integer> list = UserCenter.getInstance().getHost().marketInfo;
    		// The entry stays in place when its stored value is negative.
    		if(list.get(buyIndex) >= 0){
    			// An int argument picks List.remove(int index), so this removes by position: with
    			// [5, -1, 7], index 2 removes 7 and leaves [5, -1].
    			list.remove(buyIndex);
    		}
    		EffectManager.getInstance().floatTip("购买成功！", Color.GREEN);
    		 // The event fires after removal, so listeners see the shortened list.
    		 Engine.getEventManager().fire("MARKET_BUY_CHANGE");
    	}else{
    		EffectManager.getInstance().floatTip("购买失败！", Color.RED);
    	}
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 3473666;
	}

	@Override
	public void toServer(Object... data) {
		valueMap.clear();
		valueMap.put("buyIndex", data[0]);
		toServerNormal(valueMap);
	}

}
