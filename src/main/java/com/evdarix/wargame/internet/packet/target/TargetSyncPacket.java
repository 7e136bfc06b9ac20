/*
 * Applies the server's full target data to the user's target record, then calls and clears pending
 * listeners and fires TARGET_CHANGE so views refresh. It only receives: toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.target;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserTargetBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

//服务器返回目标数据
public class TargetSyncPacket extends BasePacket {
	
	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		UserTargetBuffer.UserTargetProto proto=UserTargetBuffer.UserTargetProto.parseFrom(message);
		UserCenter.getInstance().getUserTargetVO().update(proto);
		for (ResponseListener listener:listeners){
			listener.onResponse();
		}
		// Clearing makes each listener one-shot: it runs on the next reply only and must be added
		// again for later ones.
		listeners.clear();
		// Fired after the update so handlers read the new target data.
		Engine.getEventManager().fire("TARGET_CHANGE");
	}

	@Override
	public void toServer(Object... value) {
		
	}

	@Override
	public int getProtoId() {
		return 307714;
	}
	
	

}
