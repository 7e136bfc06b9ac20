/*
 * Requests the recruit init data with an empty payload. It passes the parsed NewUserAstrologyProto
 * to the user center's recruit object to update.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserAstrologyBuffer;

import java.util.Map;

public class RecruitInitPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 1311490;
	}

	@Override
	public void toServer(Object... param) {
		this.toServerNormal(null);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		UserAstrologyBuffer.NewUserAstrologyProto msg = UserAstrologyBuffer.NewUserAstrologyProto.parseFrom(buf);
		UserCenter.getInstance().recruit.update(msg);
	}

}
