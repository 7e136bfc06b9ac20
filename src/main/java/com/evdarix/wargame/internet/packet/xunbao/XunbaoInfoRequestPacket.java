/*
 * Sends a request with no fields and decodes nothing. getBackProtoId returns the id that
 * XunbaoUserInfoModifiedPacket handles.
 */
package com.evdarix.wargame.internet.packet.xunbao;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 挖宝信息请求
 */
public class XunbaoInfoRequestPacket extends BasePacket {

	@Override
	public void toServer(Object... param) {
		// Clearing drops keys left in this instance's map by an earlier send.
		this.valueMap.clear();
		toServerNormal(this.valueMap);
	}

	@Override
	public int getProtoId() {
		return 2687234;
	}

	@Override
	public int getBackProtoId() {
		return 2688514;
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}
}
