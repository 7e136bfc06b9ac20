/*
 * Performs a Three Visits attempt with a count and an auto flag, and shows the experience gained.
 * The reply's ep value releases pending listeners, shows a floating tip and, from the host level,
 * yields a crit multiple that triggers an effect when above one. The free-attempt flag is then
 * reset and a times event fired, whether or not ep was present.
 */
package com.evdarix.wargame.internet.packet.sangumaolu;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 三顾茅庐，获得阅历并显示暴击倍数
 */
public class SanGuMaoLuPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> responseMap)
			throws Exception {
		if(responseMap.containsKey("ep")){
			// Listeners run before the tips, so they are released even if the display steps after
			// them throw.
			for(ResponseListener listener : this.listeners){
				listener.onResponse();
			}
			listeners.clear();
			int ep = (Integer)responseMap.get("ep");
			WarLogger.info("收到服务器返回", "阅历——————————>" + String.valueOf(ep));
			EffectManager.getInstance().floatTip(String.format("+%d阅历", ep), Color.GREEN);

			// Integer division by 1000 plus ten per host level; at level 50 the divisor is 1500,
			// so ep 4500 gives 3 and ep 2000 gives 1.
			int d = ep / (1000+10*UserCenter.getInstance().getHost().level);
			WarLogger.info("收到服务器返回", "暴击——————————>" + String.valueOf(d) + "倍");
			// A multiple of 1 or 0 shows no effect; only 2 or more does.
			if(d > 1){
				EffectManager.getInstance().exchangeMoneyRate(d);
			}
		}
		
		//重置免费状态
		UserCenter.getInstance().getHost().sangumaolu.haveFree = false;
		// This runs even when the reply lacks ep.
		Engine.getEventManager().fire("SANGUMAOLU_TIMES", false);
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 459010;
	}

	@Override
	public void toServer(Object... data) {
		valueMap.clear();
		valueMap.put("num", data[0]);
		valueMap.put("auto", data[1]);
		toServerNormal(valueMap);
	}

}
