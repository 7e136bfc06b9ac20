/*
 * Submits a cdkey string and, when the protobuf reply carries a reward, floats a tip with its
 * description.
 */
package com.evdarix.wargame.internet.packet.cdkey;

import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.CdkeyBuffer;

import java.util.Map;

/**
 * cdkey
 *
 */
public class CdkeyPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 70658;
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		// The first argument is sent unchanged as the cdkey field.
		valueMap.put("cdkey", objects[0]);
		toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		CdkeyBuffer.CdkeyProto proto = CdkeyBuffer.CdkeyProto.parseFrom(data);
		// A reply without rewardProto shows nothing; the colour here is passed as the name "green"
		// rather than as a Color object.
		if(proto.hasRewardProto()){
			RewardProInfo rewards = new RewardProInfo(proto.getRewardProto());
			EffectManager.getInstance().floatTip(rewards.getDesc(), "green");
		}
	}

}
