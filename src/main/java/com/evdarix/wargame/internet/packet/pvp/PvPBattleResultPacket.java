/*
 * Receives a PvP battle result and sends nothing itself. The protobuf bytes are parsed, the
 * pending listeners run and are cleared, and then the code branches on the proto's wait flag. If
 * the flag is set, PVP_WAIT_RESULT fires; otherwise PVP_GET_RESULT fires and a team battle starts.
 * PvPStartFightPacket's back id equals this packet's protocol id.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.ui.base.UIManager;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class PvPBattleResultPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		BattleResultBuffer.PvPBattleResultProto proto = BattleResultBuffer.PvPBattleResultProto.parseFrom(bytes);
		
		// Listeners run once and are cleared before either branch, so a later reply starts with
		// none.
		for(ResponseListener listener:listeners) {
			listener.onResponse();
		}
		listeners.clear();
		
		if(proto.getWait()) {
			Engine.getEventManager().fire("PVP_WAIT_RESULT");
		}else {
			Engine.getEventManager().fire("PVP_GET_RESULT");
			
			// The battle type is set and the three windows are hidden before startBattle receives
			// the proto.
			WarGameConstants.BATTLE_TYPE = BattleType.PVP_TEAM;
			UIManager.getInstance().hideWindow("teambattlemain");
			UIManager.getInstance().hideWindow("teambattleprepare");
			UIManager.getInstance().hideWindow("daily");
			WarEngine.getInstance().startBattle(proto);
		}
	}

	@Override
	public void toServer(Object... objects) {
		
	}

	@Override
	public int getProtoId() {
		return 2232834;
	}

}
