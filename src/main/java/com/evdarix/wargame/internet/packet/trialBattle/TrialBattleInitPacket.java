/*
 * Requests trial instance data with an empty map. On the protobuf reply it stores the data in the
 * user's trial instance record, then calls and clears pending listeners.
 */
package com.evdarix.wargame.internet.packet.trialBattle;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserTrialInstanceBuffer;

import java.util.Map;

//闯关信息请求
public class TrialBattleInitPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		UserTrialInstanceBuffer.UserTrialInstanceProto proto = UserTrialInstanceBuffer.UserTrialInstanceProto.parseFrom(message);
		// Updated before the listeners run so their callbacks read the fresh record.
		UserCenter.getInstance().getTrialInstanceVO().update(proto);
		for (ResponseListener listener:listeners){
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public void toServer(Object... value) {
		// Sent as an empty map rather than null, unlike the target init request.
		valueMap.clear();
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 396034;
	}
	
	

}
