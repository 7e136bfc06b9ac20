/*
 * Starts a world boss fight. toServer sends the chosen type under the key "type". The reply's
 * battle result sets the global battle type to BOSS, starts the battle through WarEngine and fires
 * BOSS_FIGHT_START. isWait reports false.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
 * 控制返回的战斗场景类型，仅作标识用
* @ProtoId 0x270202
*/
public class BossFightPacket extends BasePacket{

	
	/**
	 * 复活时挑战
	 */
	public static final int TYPE_REVIVE = 1;
	
	/**
	 * 将会满血
	 */
	public static final int TYPE_NIRVINA = 2;
	
	/**
	 * Boss未死时挑战
	 */
	public static final int TYPE_NORMAL = 3;
	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 2556418;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		BattleResultBuffer.BattleResultProto proto = BattleResultBuffer.BattleResultProto.parseFrom(body);
		// The global type is set before startBattle is called, so it is already BOSS while the
		// battle starts.
		WarGameConstants.BATTLE_TYPE = BattleType.BOSS;
		
		WarEngine.getInstance().startBattle(proto);
		Engine.getEventManager().fire("BOSS_FIGHT_START");
	}

	@Override
	public boolean isWait() {
		return false;
	}
	
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		// args[0] is stored as given, with no check against the TYPE constants 1 to 3; a call with
		// no arguments throws ArrayIndexOutOfBoundsException.
		valueMap.put("type", args[0]);
		this.toServerNormal(valueMap);
	}

}
