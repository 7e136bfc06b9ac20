/*
 * Sends a request putting a treasure on a general, given the general's index and the treasure's
 * index; no reply is read here and isWait returns false.
 */
package com.evdarix.wargame.internet.packet.treasure;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

//宝物上阵
public class TreasureEquipPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		
	}

	
	//0,generalIndex：将领的index,1，treasureIndex：宝物的index
	@Override
	public void toServer(Object... value) {
		// Clearing first drops keys left in the map from an earlier send.
		valueMap.clear();
		valueMap.put("generalIndex", value[0]);
		valueMap.put("treasureIndex", value[1]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 1048834;
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
