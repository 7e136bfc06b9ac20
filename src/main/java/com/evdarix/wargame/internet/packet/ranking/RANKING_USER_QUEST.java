/*
 * Requests the user ranking with no payload. Its reply id equals RANKING_USER's request id, so
 * that class parses the answer and this one ignores it.
 */
package com.evdarix.wargame.internet.packet.ranking;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class RANKING_USER_QUEST extends BasePacket{

	@Override
	public int getBackProtoId() {
		return 2424832 + 514;
	}
	
	@Override
	public int getProtoId() {
		return 2424832 + 258;
	}

	@Override
	public void toServer(Object... param) {
		this.toServerNormal(null);
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		
	}

}
