/*
 * Receives the friend data that the other social requests name as their reply id: it decodes it
 * into friendInfo on the UserCenter social object, wakes pending listeners once and fires
 * SOCIAL_CHANGE.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserSocialBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class SocialSynPacket extends BasePacket {
	@Override
	public void fromServerNormal(Map<String, Object> msg) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
		UserSocialBuffer.UserSocialProto proto = UserSocialBuffer.UserSocialProto.parseFrom(arr);
		UserCenter.getInstance().getSocial().friendInfo.update(proto);
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
		// The event fires after the update, so SOCIAL_CHANGE handlers read data already refreshed.
		Engine.getEventManager().fire("SOCIAL_CHANGE");
	}

	@Override
	public int getProtoId() {
		return 1442562;
	}
	
	@Override
	public void toServer(Object... p) {
		
	}

}
