/*
 * Sends an empty request and, on the protobuf reply, updates the host's userFateVO from a fate
 * depot proto and then fires FATE_HUNT_LIBRARY_CHANGE.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserFateDepotBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/***
 * 宿命仓库同步
 *
 */
public class FateHuntLibrarySyncPacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserFateDepotBuffer.UserFateDepotProto p = UserFateDepotBuffer.UserFateDepotProto.parseFrom(data);
		UserCenter.getInstance().getHost().userFateVO.update(p);
		// The event fires after the update, so handlers read the new depot.
		Engine.getEventManager().fire("FATE_HUNT_LIBRARY_CHANGE");
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 50184<<6|2;
	}

	
	@Override
	public boolean isWait() {
		// The only packet here that overrides isWait, returning false.
		return false;
	}

	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		toServerNormal(valueMap);
	}	
}
