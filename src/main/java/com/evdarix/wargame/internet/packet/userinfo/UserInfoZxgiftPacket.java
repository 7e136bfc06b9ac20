/*
 * Claims the online reward with no payload; its answer is routed to 66050, the same answer id used
 * by the buy and sign-in requests, so no reply handling lives here.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

//领取在线奖励
public class UserInfoZxgiftPacket extends BasePacket {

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
		return 69634;
	}

	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	

}
