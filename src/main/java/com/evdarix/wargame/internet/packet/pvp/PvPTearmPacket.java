/*
 * Receives team state. Null bytes hide the "teambattleprepare" window and stop there. Otherwise
 * the proto is stored into the user center's team, pending listeners run and are cleared, and
 * PVP_TEAM_CHANGE fires. Six request packets here name this packet's protocol id as their back id.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.ui.base.UIManager;
import com.brivadex.pgame.game.protobuf.PvPTearmBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class PvPTearmPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		// The null case is handled before parseFrom, so parsing only ever sees real bytes.
		if(bytes == null) {
			UIManager.getInstance().hideWindow("teambattleprepare");
			return;
		}
		PvPTearmBuffer.PvPTearmProto proto = PvPTearmBuffer.PvPTearmProto.parseFrom(bytes);
		// The team data is set before listeners run and the event fires, so both see the new
		// state.
		UserCenter.getInstance().getTeam().setData(proto);
		
		for(ResponseListener listener:listeners) {
			listener.onResponse();
		}
		listeners.clear();
		
		Engine.getEventManager().fire("PVP_TEAM_CHANGE");
	}

	@Override
	public void toServer(Object... objects) {
		
	}

	@Override
	public int getProtoId() {
		return 2232322;
	}

}
