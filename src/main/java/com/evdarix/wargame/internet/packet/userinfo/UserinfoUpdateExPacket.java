/*
 * Sends an update request with null in place of a parameter map. It merges the returned profile
 * into the host, then fires LILIANUPDATE and notifies waiting listeners once.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
* @ProtoId 0x010C02
*/
public class UserinfoUpdateExPacket extends BasePacket{
	
	
	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 68610;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		UserProfileBuffer.UserProfileProto proto = UserProfileBuffer.UserProfileProto.parseFrom(body);
		UserCenter.getInstance().getHost().updateData(proto);
		// The event fires before the response listeners run, and both see the already merged host
		// data.
		Engine.getEventManager().fire("LILIANUPDATE");
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		// Clearing after the loop makes each registration good for a single response.
		this.listeners.clear();
	}

	@Override
	public void toServer(Object... args) {
		this.toServerNormal(null);
	}

}
