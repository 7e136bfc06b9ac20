/*
 * Requests the player's merchant-activity state with an empty parameter map. The protobuf reply is
 * loaded into UserCenter's merchant-activity object, then the waiting response listeners run and
 * are cleared.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserMerchantActivityBuffer;

import java.util.Map;

/**请求初始化用户商人活动*/
public class InitUserMerchantActivityPacket extends BasePacket {

    @Override
    public void fromServerNormal(Map<String, Object> map) throws Exception {

    }

    @Override
    public void fromServerProto(byte[] data) throws Exception {
        UserMerchantActivityBuffer.UserMerchantActivityProto proto = UserMerchantActivityBuffer.UserMerchantActivityProto.parseFrom(data);
		UserCenter.getInstance().getUserMerchantActivity().updateUserInfo(proto);
        // Listeners run only after updateUserInfo has applied the proto, so they see the new
        // state; clearing afterwards makes each registered listener fire once per reply.
        for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
    }

    @Override
    public int getProtoId() {
        return 3604738;
    }

    @Override
    public void toServer(Object... obj) {
        valueMap.clear();
        toServerNormal(valueMap);
    }

}
