/*
 * Registers an account by sending the account id, password, confirmation and platform id as a map.
 * Any reply is ignored here.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 注册协议
 * 
 */
public class SystemRegisterPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 8;
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {

	}

	@Override
	public void toServer(Object... objs) {
		valueMap.clear();
		valueMap.put("accountId", objs[0]);
		valueMap.put("password", objs[1]);
		// The confirm value is sent as given; this method does not compare it with the password.
		valueMap.put("confirm", objs[2]);
		valueMap.put("platform", WarGameConstants.PLATFORM_ID);
		toServerNormal(valueMap);
	}

}
