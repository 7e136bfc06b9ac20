/*
 * Receives server-pushed recruit notices, and toServer sends nothing. Each protobuf message is
 * parsed and handed to the user center's recruitNotice object to update.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.AstrologyMessageBuffer;

import java.util.Map;

public class RecruitNoticePacket  extends BasePacket{

	@Override
	public int getProtoId() {
		return 1313794;
	}

	@Override
	public void toServer(Object... param) {
	}  

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		AstrologyMessageBuffer.AstrologyMessageProto msg = AstrologyMessageBuffer.AstrologyMessageProto.parseFrom(buf);
		UserCenter.getInstance().recruitNotice.update(msg);
	}

}
