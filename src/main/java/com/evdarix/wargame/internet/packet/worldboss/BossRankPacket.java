/*
 * Handles boss ranking data. The BossRankProto body is merged into the shared boss state, and
 * one-shot listeners are run and cleared. BOSS_USER_RANK_CHANGE is then fired. toServer sends
 * nothing.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.BossBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
* @ProtoId 0x270802
*/
public class BossRankPacket extends BasePacket{

	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2557954;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		BossBuffer.BossRankProto proto = BossBuffer.BossRankProto.parseFrom(body);
		UserCenter.getInstance().getBossVO().update(proto);
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		this.listeners.clear();
		Engine.getEventManager().fire("BOSS_USER_RANK_CHANGE");
	}
	
	@Override
	public boolean isWait() {
		// Defers to BasePacket, so waiting behaves exactly as the base class decides.
		return super.isWait();
	}

	@Override
	public void toServer(Object... args) {
	}

}
