/*
 * Sends a build request with one build id and ignores both reply paths. Replies are expected under
 * message id 66050 instead of this packet's own id, as in the gem combine, enchant, put on, take
 * off and transfer packets.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>打造</h2>
 * 请求：<br/>
 * {<br/>
 * 	buildId;//打造ID<br/>
 * }<br/>
 */
public class EquipBuildPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 330242;
	}
	
	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// param[0] is the build id and must be present.
		valueMap.put("buildId", param[0]);
		toServerNormal(valueMap);
	}
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
