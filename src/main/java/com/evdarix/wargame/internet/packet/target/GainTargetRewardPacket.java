/*
 * Sends a claim for one target's reward and, on the protobuf reply, applies whichever of the user
 * and target data the reply carries, fires TARGET_CHANGE, then floats that target's reward text in
 * green. The id sent is kept in targetId because the reply does not carry it, so toServer must run
 * before the reply arrives.
 */
package com.evdarix.wargame.internet.packet.target;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.TargetModel;
import com.brivadex.pgame.game.protobuf.TargetResponseBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

//领取目标奖励
public class GainTargetRewardPacket extends BasePacket {
	/**
	 * Written by toServer and read by the reply handler; it stays 0 until a request has been sent.
	 */
	private int targetId;
	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		TargetResponseBuffer.TargetResponseProto proto=TargetResponseBuffer.TargetResponseProto.parseFrom(message);
			if(proto.hasSynUser()){
				UserCenter.getInstance().getHost().updateData(proto.getSynUser());
			}
			if(proto.hasSynTarget()){
				UserCenter.getInstance().getUserTargetVO().update(proto.getSynTarget());
			}
			
			Engine.getEventManager().fire("TARGET_CHANGE");
			/**飘字*/
			TargetModel t=TargetModel.byId(targetId);
			EffectManager.getInstance().floatTip(t.getRewardDesc(), "green");
	}

	@Override
	public int getProtoId() {
		return 307458;
	}

	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("targetId", value[0]);
		// A non-Integer argument throws ClassCastException here, after the map entry is written
		// but before anything is sent.
		targetId=(Integer) value[0];
		this.toServerNormal(valueMap);
	}
	
	
	

}
