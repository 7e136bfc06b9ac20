/*
 * Sends a buy request carrying one type value and expects its answer as 66050, shared with the
 * sign-in and online reward requests.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class UserinfoBuyPacket extends BasePacket {
	
	

	public UserinfoBuyPacket() {
		super();
	}

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {

	}

	@Override
	public void toServer(Object... type) {
		valueMap.clear();
		// Only type[0] is sent; an empty argument list throws before sending.
		valueMap.put("type", type[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 69378;
	}	
	@Override
	public int getBackProtoId() {
		return 66050;
	}
}
