/*
 * Asks for the user's target data with no payload; the answer comes back as 307714, the id
 * TargetSyncPacket handles, so this class holds no reply logic.
 */
package com.evdarix.wargame.internet.packet.target;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

//主动请求目标数据
public class TargetInitPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {

	}

	@Override
	public void toServer(Object... value) {
		this.toServerNormal(null);
	}

	@Override
	public int getProtoId() {
		return 307970;
	}

	@Override
	public int getBackProtoId() {
		return 307714;
	}

}
