/*
 * Sends an empty camp-selection init request. Its back protocol id is the one
 * InitChooseCompBackPacket returns from getProtoId, and its own reply handlers do nothing.
 */
package com.evdarix.wargame.internet.packet.chooseComp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 
 * 初始化选择阵营请求
 * 
 */
public class InitChooseCompPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 2097410;
	}

	@Override
	public void toServer(Object... objects) {
		toServerNormal(null);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
	}

	@Override
	public int getBackProtoId() {
		return 2097666;
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	}

}
