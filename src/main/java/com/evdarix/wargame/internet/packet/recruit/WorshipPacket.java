/*
 * Sends a worship recruitment request with an advanced flag and a count. It parses the protobuf
 * reply into the shared worship state, then runs and clears the pending listeners.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.RecruitResponseBuffer;

import java.util.Map;

/**
 * 招募 占卜
 */
public class WorshipPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> responseMap)
			throws Exception {
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		RecruitResponseBuffer.WorshipGeneralProto worshipGeneralProto = RecruitResponseBuffer.WorshipGeneralProto.parseFrom(data);
		// The stored worship state is updated before any listener runs, so callbacks read the new
		// result.
		UserCenter.getInstance().worshipGeneral.update(worshipGeneralProto);
		for (ResponseListener listener : this.listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 1314306;
	}

	@Override
	public void toServer(Object... data) {
		valueMap.clear();
		// The casts make a caller's wrong argument types fail here with ClassCastException, before
		// anything is sent.
		valueMap.put("isAdvance", (Boolean) data[0]);
		valueMap.put("num", (Integer) data[1]);
		toServerNormal(valueMap);
	}

}
