/*
 * Sends the roll request with an empty parameter map and hands the parsed indiana proto reply to
 * each waiting listener.
 */
package com.evdarix.wargame.internet.packet.indiana;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserIndianaBuffer;

import java.util.Map;

/**
 * 掷骰子
 */
public class IndianaCastPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 263170;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UserIndianaBuffer.UserIndianaProto proto =  UserIndianaBuffer.UserIndianaProto.parseFrom(bytes);
		// Unlike the sync packet, listeners here receive the proto itself and UserCenter is not
		// updated; the list is cleared afterwards, so each listener fires for one reply only.
		for(ResponseListener listener:listeners){
			listener.onResponse(proto);
		}
		listeners.clear();
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		toServerNormal(valueMap);
	}

}
