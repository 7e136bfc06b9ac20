/*
 * Verifies an account by sending the account id, password and platform id as a map. Replies are
 * not handled in this class.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 帐号验证，根据帐号和密码来验证
 * 
 *
 */
public class SystemVerifyPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 7;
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
		// The platform id comes from WarGameConstants rather than the caller, so objs needs only
		// two entries.
		valueMap.put("platform", WarGameConstants.PLATFORM_ID);
		toServerNormal(valueMap);
	}
}
