/*
 * Sends an operation request whose only field, "type", is the first argument; replies are not
 * decoded here, and getBackProtoId returns the id XunbaoUserInfoModifiedPacket handles.
 */
package com.evdarix.wargame.internet.packet.xunbao;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class XunBaoOperatePacket extends BasePacket{

  @Override
	public void toServer(Object... param) {
		// An empty param array throws ArrayIndexOutOfBoundsException.
		valueMap.put("type", param[0]);
		toServerNormal(this.valueMap);
	}
	
	@Override
	public int getProtoId() {
		return 2687746;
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
