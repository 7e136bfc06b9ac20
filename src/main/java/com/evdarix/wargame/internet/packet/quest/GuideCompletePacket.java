/*
 * Sends a guide completion to the server as a map holding one guideId entry. Replies need no
 * handling, so both receive methods are empty.
 */
package com.evdarix.wargame.internet.packet.quest;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class GuideCompletePacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 264194;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("guideId", param[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {}

}
