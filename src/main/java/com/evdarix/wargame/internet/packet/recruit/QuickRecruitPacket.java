/*
 * Sends a quick recruit request carrying two flags, autoUseItem and isAdvance. On the protobuf
 * reply it updates the user center's worshipGeneral data and then fires WORSHIP_RECEIVE, so
 * handlers see the updated data.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.RecruitResponseBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class QuickRecruitPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 1315842;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// Both params must be Boolean; any other type makes the cast throw ClassCastException
		// before anything is sent.
		valueMap.put("autoUseItem",(Boolean) param[0]);
		valueMap.put("isAdvance",(Boolean) param[1]);
		this.toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		RecruitResponseBuffer.WorshipGeneralProto proto = RecruitResponseBuffer.WorshipGeneralProto.parseFrom(buf);
		UserCenter.getInstance().worshipGeneral.update(proto);
		Engine.getEventManager().fire("WORSHIP_RECEIVE");
	}

}
