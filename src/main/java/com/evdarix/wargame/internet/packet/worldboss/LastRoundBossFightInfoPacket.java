/*
 * Sends an empty request and parses the GlobalBossInfoProto reply into the user center's
 * getLastBossVO object. The waiting listeners then run once. Unlike the other boss handlers it
 * fires no event, so the listeners are the only notice that the data arrived.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.GlobalBossInfoBuffer;

import java.util.Map;

/** 
* @ProtoId 0x270902
*/
public class LastRoundBossFightInfoPacket extends BasePacket{


	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 2558210;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		GlobalBossInfoBuffer.GlobalBossInfoProto proto = GlobalBossInfoBuffer.GlobalBossInfoProto.parseFrom(body);
		UserCenter.getInstance().getLastBossVO().update(proto);
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		// Cleared after the loop so listeners added for this request are not called by a later
		// reply.
		this.listeners.clear();
	}
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		this.toServerNormal(valueMap);
	}

}
