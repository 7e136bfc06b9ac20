/*
 * Sends a boss enter request with no parameters; any reply body under its id is ignored here.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/** 
* @ProtoId 0x270102
*/
public class BossEnterPacket extends BasePacket{

	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2556162;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		
	}

	@Override
	public void toServer(Object... args) {
		// Clearing the inherited valueMap makes the request go out empty even if it was filled
		// before.
		valueMap.clear();
		this.toServerNormal(valueMap);
	}

}
