/*
 * Sends the recruit init request and then sets Engine.inNetwork. Its reply id differs from its
 * request id, and this class does nothing with any reply.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class UserRecruitInitPacket extends BasePacket {

	public UserRecruitInitPacket() {
	}

	@Override
	public int getBackProtoId() {
		return 1315330;
	}

	@Override
	public int getProtoId() {
		return 1315074;
	}

	@Override
	public void toServer(Object... param) {
		this.toServerNormal(valueMap);
		
		// The flag is set only after toServerNormal returns.
		Engine.inNetwork = true;
	}

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		
	}

}
