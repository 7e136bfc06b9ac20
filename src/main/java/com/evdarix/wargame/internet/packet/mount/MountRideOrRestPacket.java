/*
 * Toggles riding or resting. The request has no fields. The reply's profile is merged into the
 * host data, the host actor switches its mount state, and then registered listeners fire once
 * before the list is cleared.
 */
package com.evdarix.wargame.internet.packet.mount;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

//0x120302
public class MountRideOrRestPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		UserProfileBuffer.UserProfileProto parseFrom = UserProfileBuffer.UserProfileProto.parseFrom(bytes);
		UserCenter.getInstance().getHost().updateData(parseFrom);
		// Runs after updateData, so the actor reads the new profile.
		UserCenter.getInstance().hostActor.changeMountState();
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 0x120302;
	}

	@Override
	public void toServer(Object... paramters) {
		// Passes null because the request carries no parameters.
		toServerNormal(null);
	}
}
