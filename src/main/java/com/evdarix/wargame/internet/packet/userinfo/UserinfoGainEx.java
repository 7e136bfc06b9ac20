/*
 * Sends a request to claim experience from the pool, passing useItem and autoBuy. On the protobuf
 * reply it applies the returned profile, fires LILIANUPDATE, then calls and clears pending
 * listeners.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 领取经验池的经验
 *
 */
public class UserinfoGainEx extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		UserProfileBuffer.UserProfileProto proto=UserProfileBuffer.UserProfileProto.parseFrom(message);
		UserCenter.getInstance().getHost().updateData(proto);
		// The event follows the profile update so its handlers read the new values.
		Engine.getEventManager().fire("LILIANUPDATE");
		//领取数据的监听
		for (ResponseListener listener:listeners){
			listener.onResponse();
		}
		// Cleared so each registered listener fires for one reply only.
		listeners.clear();
	}

	/**
	 * 0:useItem 1:autoBuy
	 */
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("useItem", value[0]);
		valueMap.put("autoBuy",value[1]);
		// value needs two entries, useItem first and autoBuy second.
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 68866;
	}
	
	

}
