/*
 * Sends an automatic star-raise request for a treasure by index and, on a map reply, fires
 * TREASURE_UPSTAR with the reply's starRank. isWait returns true, unlike the equip, exchange and
 * break-down requests.
 */
package com.evdarix.wargame.internet.packet.treasure;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 宝物升星，自动升星
 *
 */
public class TreasureUpdateStarAutoPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		// starRank must be present as an Integer; a missing key unboxes null and throws
		// NullPointerException, so no event fires.
		int starRank=(Integer) message.get("starRank");
		Engine.getEventManager().fire("TREASURE_UPSTAR", starRank);
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		
	}

	
	// 0，treasureIndex：宝物的index
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("treasureIndex", value[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 1049602;
	}

	@Override
	public boolean isWait() {
		return true;
	}

}
