/*
 * Sends a request swapping the treasure a general holds for one from the bag, as three indexes:
 * general, treasure and bag slot. No reply is read here and isWait returns false.
 */
package com.evdarix.wargame.internet.packet.treasure;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

//宝物替换
public class TreasureExchangePacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		
	}

	
	//generalIndex：将领的index,treasureIndex：宝物的index,bagIndex:待替换的宝物的index
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("generalIndex", value[0]);
		valueMap.put("treasureIndex", value[1]);
		// value needs at least three entries; fewer throws ArrayIndexOutOfBoundsException before
		// anything is sent.
		valueMap.put("bagIndex", value[2]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 1049090;
	}

	@Override
	public boolean isWait() {
		return false;
	}

}
