/*
 * Resets the sweep cooldown with a parameterless request. The reply updates sweep info in the
 * existing UserInstanceVO as the other sweep packets do, but fires INSTANCE_RESET_SWEEP_CHANGE
 * instead of INSTANCESWEEP_CHANGE, so handlers of the latter event are not told of this change.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 重置扫荡CD时间
 */
public class ResetSweepCDPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 395266;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UserInstanceBuffer.SweepInfoProto proto = UserInstanceBuffer.SweepInfoProto.parseFrom(bytes);
		// As in the other sweep handlers, the instance VO must already be loaded.
		UserCenter.getInstance().getUserInstanceVO().updateSweepInfo(proto);
		Engine.getEventManager().fire("INSTANCE_RESET_SWEEP_CHANGE");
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
