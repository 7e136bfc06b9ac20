/*
 * Fetches merchant-activity configuration and applies the reply proto to UserCenter's
 * merchant-activity config. Pending listeners then run once and are cleared, and only after that
 * is MERCHANT_ACTIVITY_CONFIG_INIT_PACKET fired for other parts of the game.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.config.MerchantActivitiesBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**初始化配置商人活动信息 */
public class MerchantActivityInitConfigPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		MerchantActivitiesBuffer.MerchantActivitiesProto proto = MerchantActivitiesBuffer.MerchantActivitiesProto.parseFrom(data);
        UserCenter.getInstance().getMerchantActivity().update(proto);
        // Both the listeners and the global event come after update, so either can read the fresh
        // config; listeners are notified first.
        for (ResponseListener listener : listeners) {
            listener.onResponse();
        }
        listeners.clear();
        Engine.getEventManager().fire("MERCHANT_ACTIVITY_CONFIG_INIT_PACKET");
	}

	@Override
	public int getProtoId() {
		return 3539202;
	}

	@Override
	public void toServer(Object... obj) {
		// The request carries no parameters; clearing drops entries left from an earlier send.
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
