/*
 * Sends an empty activity init request and handles no reply itself; getBackProtoId names 0x180502,
 * the id ActivityInitInfoPacket handles.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class ActivityInitPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {

	}

	@Override
	public int getBackProtoId() {
		return 0x180502;
	}

	@Override
	public int getProtoId() {
		return 0x180402;
	}

	@Override
	public void toServer(Object... param) {
		toServerNormal(null);
	}

}
