/*
 * Scouts another player by uid. The UserProfileProto reply is cached in SystemVOCache,
 * DETECT_RETURN fires, and waiting listeners run once and are cleared.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**侦查对手 */
public class DetectRivalPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserProfileBuffer.UserProfileProto proto = UserProfileBuffer.UserProfileProto.parseFrom(data);
		// Caching comes first so that both the event handlers and the listeners can look up the
		// scouted profile.
		SystemVOCache.getInstance().cacheUserVO(proto);
		Engine.getEventManager().fire("DETECT_RETURN");
		for (ResponseListener	listener : listeners)
		{
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 66306;
	}

	@Override
	public void toServer(Object... obj) {
		valueMap.clear();
		// obj[0] is required and goes out under the key uid.
		valueMap.put("uid",obj[0] );
		toServerNormal(valueMap);
	}

}
