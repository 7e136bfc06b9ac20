/*
 * Receives the player's earlier general-recruitment state as a protobuf and loads it into the
 * shared user recruit data. It clears the engine's network flag, updates the stored state, fires
 * an update event, then runs and drops the waiting listeners. It sends nothing to the server.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserRecruitBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 玩家之前招武将的状态信息
 */
public class UserRecruitPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> responseMap)
			throws Exception {
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		// The flag is cleared before parsing, so it is already false even if the data fails to
		// parse.
		Engine.inNetwork = false;
		UserRecruitBuffer.UserRecruitProto recruitProto = UserRecruitBuffer.UserRecruitProto.parseFrom(data);
		UserCenter.getInstance().getUserRecruitVO().update(recruitProto);
		Engine.getEventManager().fire("USER_RECRUIT_UPDATE");
		// Listeners run only after the data and the event are updated, and the clear below makes
		// each one fire once.
		for(ResponseListener listener : this.listeners){
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 1315330;
	}

	@Override
	public void toServer(Object... data) {
	}

}
