/*
 * Sends a single star-raise request for a treasure by index and, on a map reply, fires
 * TREASURE_UPSTAR with the reply's starRank. It matches TreasureUpdateStarAutoPacket except for
 * its proto id, and isWait returns true.
 */
package com.evdarix.wargame.internet.packet.treasure;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 宝物升星
 *
 */
public class TreasureUpdateStarPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		// A missing or non-Integer starRank throws here before the event is fired.
		int starRank=(Integer) message.get("starRank");
		Engine.getEventManager().fire("TREASURE_UPSTAR", starRank);
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		
	}

	
	//treasureIndex:宝物的index
	@Override
	public void toServer(Object... value) {
		valueMap.clear();
		valueMap.put("treasureIndex", value[0]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 1049346;
	}

	@Override
	public boolean isWait() {
		return true;
	}

}
