/*
 * Queries sweep progress: the request has no parameters, and the reply's sweep info is merged into
 * the existing UserInstanceVO before INSTANCESWEEP_CHANGE fires and listeners are notified and
 * cleared.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 查询副本扫荡进度
 */
public class InstanceInitSweepPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 394754;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UserInstanceBuffer.SweepInfoProto proto = UserInstanceBuffer.SweepInfoProto.parseFrom(bytes);
		// Requires the instance VO to be set already, by InstanceInitPacket or
		// GangInstanceInitPacket; a null VO throws NullPointerException here.
		UserCenter.getInstance().getUserInstanceVO().updateSweepInfo(proto);
		Engine.getEventManager().fire("INSTANCESWEEP_CHANGE");
		for(ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public void toServer(Object... params) {
		toServerNormal(null);
	}

}
