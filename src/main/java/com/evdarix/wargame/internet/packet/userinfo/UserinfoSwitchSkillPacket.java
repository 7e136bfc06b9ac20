/*
 * Sends a request to switch one skill, passed as the single skill value. No reply is read here and
 * isWait returns false.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class UserinfoSwitchSkillPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		
	}

	
	//skill：被切换的技能
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		// Only value[0] is sent; further arguments are ignored.
		valueMap.put("skill", value[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 69122;
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
