/*
 * Handles per-user boss data. The UserBossProto body updates the user center's getUserBossVO
 * object, which is separate from the getBossVO state the other boss packets write. One-shot
 * listeners then run, and BOSS_USER_CHANGE fires.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserBossBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
* @ProtoId 0x270502
*/
public class BossUserPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2557186;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		UserBossBuffer.UserBossProto proto = UserBossBuffer.UserBossProto.parseFrom(body);
		UserCenter.getInstance().getUserBossVO().update(proto);
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		// Listeners are cleared before the event, so each registration covers one reply only.
		this.listeners.clear();
		Engine.getEventManager().fire("BOSS_USER_CHANGE");
	}

	@Override
	public void toServer(Object... args) {
	}

}
