/*
 * Sends a name to search for, then decodes the reply into socialInfo on the shared UserCenter
 * social object and calls each pending listener once before dropping them.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserSocialBuffer;

import java.util.Map;

public class SocialSearchInfoPacket extends BasePacket {
	@Override
	public void fromServerNormal(Map<String, Object> msg) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
		UserSocialBuffer.UserSocialInofProto proto = UserSocialBuffer.UserSocialInofProto.parseFrom(arr);
		// Updated before the listeners run, so they see the new result.
		UserCenter.getInstance().getSocial().socialInfo.update(proto);
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		// No event is fired here, unlike SocialSynPacket; only registered listeners learn of the
		// reply.
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 1443074;
	}
	
	@Override
	public void toServer(Object... p) {
		valueMap.clear();
		valueMap.put("name", p[0]);
		toServerNormal(valueMap);
	}

}
