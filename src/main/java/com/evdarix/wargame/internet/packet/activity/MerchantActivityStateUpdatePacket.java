/*
 * Receives merchant-activity state changes as protobuf and merges them through updateUserNewState,
 * then runs and clears the pending response listeners. toServer is empty, so this packet only
 * handles incoming data.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserMerchantActivityBuffer;

import java.util.Map;

/**商人活动状态更新*/
public class MerchantActivityStateUpdatePacket extends BasePacket{
	
	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserMerchantActivityBuffer.UserMerchantActivityUpdateProto proto = UserMerchantActivityBuffer.UserMerchantActivityUpdateProto.parseFrom(data);
		// This takes the update proto, not the full UserMerchantActivityProto that
		// InitUserMerchantActivityPacket passes to updateUserInfo.
		UserCenter.getInstance().getUserMerchantActivity().updateUserNewState(proto);
		for (ResponseListener	listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 3539714;
	}

	@Override
	public void toServer(Object... obj) {
		
	}

}
