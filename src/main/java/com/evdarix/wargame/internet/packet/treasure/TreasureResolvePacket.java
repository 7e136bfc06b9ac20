/*
 * Sends a request to break down one treasure, given by its index; no reply is read here and isWait
 * returns false.
 */
package com.evdarix.wargame.internet.packet.treasure;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

//宝物分解
public class TreasureResolvePacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		
	}

	
	//treasureIndex:宝物的index
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		// Only value[0] is sent; any further arguments are ignored.
		valueMap.put("treasureIndex", value[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 1049858;
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
