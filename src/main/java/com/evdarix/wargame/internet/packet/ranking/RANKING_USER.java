/*
 * Receives the user ranking reply and stores it in the user center, then calls each waiting
 * ResponseListener and fires RANKING_USER_CHANGE. Its id equals the reply id that
 * RANKING_USER_QUEST declares, so this class handles the answer to that request.
 */
package com.evdarix.wargame.internet.packet.ranking;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserChartsBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Iterator;
import java.util.Map;

public class RANKING_USER extends BasePacket{

	@Override
	public int getProtoId() {
		return 2424832 + 514;
	}

	@Override
	public void toServer(Object... param) {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
		
		
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		UserChartsBuffer.UserChartsProto ucb = UserChartsBuffer.UserChartsProto.parseFrom(buf);
		UserCenter.getInstance().getUserChartsVO().update(ucb);
		Iterator<ResponseListener> it = listeners.iterator();
		while(it.hasNext()){
			it.next().onResponse();
		}
		
		
		Engine.getEventManager().fire("RANKING_USER_CHANGE");	
		// Clearing after the loop makes each listener run once per reply, so a caller must
		// register again to hear the next one.
		listeners.clear();
	}

}
