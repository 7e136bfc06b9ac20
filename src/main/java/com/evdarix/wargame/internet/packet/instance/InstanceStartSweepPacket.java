/*
 * Starts a sweep for one checkpoint, sending instance, dungeon and checkpoint ids in that order.
 * The reply is handled exactly like a sweep query: sweep info is updated, INSTANCESWEEP_CHANGE
 * fires and listeners are released.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 开始扫荡请求
 */
public class InstanceStartSweepPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 395010;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UserInstanceBuffer.SweepInfoProto proto = UserInstanceBuffer.SweepInfoProto.parseFrom(bytes);
		// Depends on an existing UserInstanceVO, as in InstanceInitSweepPacket.
		UserCenter.getInstance().getUserInstanceVO().updateSweepInfo(proto);
		Engine.getEventManager().fire("INSTANCESWEEP_CHANGE");
		for(ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("instanceId", params[0]);
		valueMap.put("dungeonId", params[1]);
		valueMap.put("checkpointId", params[2]);
		toServerNormal(valueMap);
	}

}
