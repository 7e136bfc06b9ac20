/*
 * Sends a recruit-response request with an empty payload. The reply is neither parsed nor acted on
 * here.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class RecruitResponsePacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 1315586;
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
	}

}
