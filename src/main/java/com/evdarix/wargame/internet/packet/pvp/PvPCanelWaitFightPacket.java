/*
 * Handles a server message and has no request side: it parses the bytes, runs and clears the
 * pending listeners, then fires PVP_CANCEL_WAIT.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.PvPTearmBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class PvPCanelWaitFightPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		// Parsing comes first, so malformed bytes throw before any listener runs or the event
		// fires.
		PvPTearmBuffer.CanelWaitFightProto.parseFrom(bytes);
		
		for(ResponseListener listener:listeners) {
			listener.onResponse();
		}
		listeners.clear();
		
		Engine.getEventManager().fire("PVP_CANCEL_WAIT");
	}

	@Override
	public void toServer(Object... objects) {
		
	}

	@Override
	public int getProtoId() {
		return 2234370;
	}

}
