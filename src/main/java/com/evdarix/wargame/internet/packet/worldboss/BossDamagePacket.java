/*
 * Handles boss damage data from the server. The HurtProto body is merged into the shared boss
 * state, and one-shot listeners are notified. BOSS_DAMAGE_RECEIVE is fired last, and toServer
 * sends nothing.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.BossBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
* @ProtoId 0x270702
*/
public class BossDamagePacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2557698;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		BossBuffer.HurtProto proto = BossBuffer.HurtProto.parseFrom(body);
		UserCenter.getInstance().getBossVO().update(proto);
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		// Listeners are cleared before the event fires, so an event handler that registers a new
		// listener will not have it called for this update.
		this.listeners.clear();
		Engine.getEventManager().fire("BOSS_DAMAGE_RECEIVE");
	}

	@Override
	public void toServer(Object... args) {
	}

}
