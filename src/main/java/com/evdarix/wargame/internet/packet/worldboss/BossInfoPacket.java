/*
 * Handles boss information from the server. The BossProto body updates the shared boss state, and
 * listeners waiting on it are called once and cleared. BOSS_INFO_CHANGE is fired last, and
 * toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.BossBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
* @ProtoId 0x270602
*/
public class BossInfoPacket extends BasePacket{

	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2557442;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		BossBuffer.BossProto proto = BossBuffer.BossProto.parseFrom(body);
		// This packet, BossDamagePacket and BossRankPacket all write into the same getBossVO
		// object, each calling update with a different proto type.
		UserCenter.getInstance().getBossVO().update(proto);
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		this.listeners.clear();
		Engine.getEventManager().fire("BOSS_INFO_CHANGE");
	}

	@Override
	public void toServer(Object... args) {
	}

}
