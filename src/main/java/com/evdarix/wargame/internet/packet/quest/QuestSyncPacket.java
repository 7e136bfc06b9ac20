/*
 * Receives a quest push, replaces the host's quest data with it and fires the
 * INDIANA_COMPLETE_FLUSH_QUEST event; it sends nothing itself.
 */
package com.evdarix.wargame.internet.packet.quest;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserQuestBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class QuestSyncPacket extends BasePacket{
	
	@Override
	public int getProtoId() {
		return 303362;
	}

	@Override
	public void toServer(Object... param) {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		UserQuestBuffer.UserQuestProto msg = UserQuestBuffer.UserQuestProto.parseFrom(buf);
		UserCenter.getInstance().getHost().quest.updateData(msg);
		// The event fires after the update, so any handler that reads the host's quests sees the
		// new data.
		Engine.getEventManager().fire("INDIANA_COMPLETE_FLUSH_QUEST");
	}

}
