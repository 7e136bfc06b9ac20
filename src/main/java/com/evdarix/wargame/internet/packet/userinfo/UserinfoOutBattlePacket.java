/*
 * Sends a request removing a general from the formation at a given position. The protobuf reply
 * applies the returned profile to the host user, then calls and clears pending listeners so each
 * one runs once.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

//下阵
public class UserinfoOutBattlePacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		UserProfileBuffer.UserProfileProto proto=UserProfileBuffer.UserProfileProto.parseFrom(message);
		// Applied before the listeners run so their callbacks see the updated profile.
		UserCenter.getInstance().getHost().updateData(proto);
		for (ResponseListener listener:listeners){
			listener.onResponse();
		}
		listeners.clear();
	}

	//position:下阵的位置
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("position", value[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 68098;
	}

}
