/*
 * Sends an exchange request whose num and auto come from the first two arguments. A reply that
 * carries money notifies and clears the listeners, shows the gain and may play a multiplier
 * effect.
 */
package com.evdarix.wargame.internet.packet.yaoqianshu;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;

import java.util.Map;

/**
 * 兑换银两协议
 */
public class ExchangeMoneyPacket extends BasePacket{

	@Override
	public void toServer(Object... param) {
		this.valueMap.clear();
		valueMap.put("num", param[0]);
		valueMap.put("auto", param[1]);
		toServerNormal(this.valueMap);
	}
	
	@Override
	public int getProtoId() {
		return 2162946;
	}
	
	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		if(map.containsKey("money")){
			for (ResponseListener l : this.listeners) {
				l.onResponse();
			}
			this.listeners.clear();
			int money = (Integer)map.get("money");
			EffectManager.getInstance().floatTip(String.format("+%d银两", money), Color.GREEN);
			// The multiplier is money divided by the base 200*level+20000, by integer division. At
			// level 10 the base is 22000, so 44000 gives 2 and the effect plays, while 30000 gives
			// 1 and only the tip shows.
			int rate = money / (200 *UserCenter.getInstance().getHost().level + 20000);
			WarLogger.info("收到服务器返回", "暴击——————————>" + String.valueOf(rate) + "倍");
			if (rate > 1) {
				EffectManager.getInstance().exchangeMoneyRate(rate);
			}
		}
	}
}
