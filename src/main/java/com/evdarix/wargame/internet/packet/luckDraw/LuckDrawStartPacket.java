/*
 * Starts a lucky draw. toServer sends "num", and the protobuf reply updates the shared lucky-draw
 * response in UserCenter before the registered listeners are told.
 */
package com.evdarix.wargame.internet.packet.luckDraw;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.LuckyDrawResponseBuffer;

import java.util.Map;

//0x180302
public class LuckDrawStartPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		LuckyDrawResponseBuffer.LuckyDrawResponseProto parseFrom = LuckyDrawResponseBuffer.LuckyDrawResponseProto.parseFrom(bytes);
		UserCenter.getInstance().getLuckResponse().update(parseFrom);
		// Listeners run after the update, so they read the new draw state.
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		// Clearing the list means each listener fires for only one reply.
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 0x180302;
	}

	@Override
	public void toServer(Object... paramters) {
		valueMap.clear();
		// paramters[0] is required; a missing value throws ArrayIndexOutOfBoundsException.
		valueMap.put("num", paramters[0]);
		toServerNormal(valueMap);
	}

}
