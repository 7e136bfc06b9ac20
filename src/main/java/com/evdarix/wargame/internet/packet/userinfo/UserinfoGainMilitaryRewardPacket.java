/*
 * Claims the military reward with no payload. On the general response reply it updates the host
 * profile only when the reply reports success and carries a sync profile.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.GeneralResponseBuffer;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

/**
 * 领取军功奖励
 *
 */
public class UserinfoGainMilitaryRewardPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		GeneralResponseBuffer.GeneralResponseProto proto = GeneralResponseBuffer.GeneralResponseProto.parseFrom(message);
		// A missing result counts as failure: result becomes false and the profile is left alone.
		// A true result without syn also changes nothing.
		boolean result = proto.hasResult()?proto.getResult():false;
		if(result){
			if(proto.hasSyn()){
				UserProfileBuffer.UserProfileProto syn = proto.getSyn();
				UserCenter.getInstance().getHost().updateData(syn);
			}
		}
	}

	@Override
	public void toServer(Object... value) {
		this.toServerNormal(null);
	}

	@Override
	public int getProtoId() {
		return 1311234;
	}
	
	

}
