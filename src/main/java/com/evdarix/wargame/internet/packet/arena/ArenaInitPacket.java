/*
 * Loads the player's arena state. On the first reply it creates UserCenter's ArenaVO. Each reply
 * applies the proto and fires ARENA_RIVAL_CHANGE. The wait flag set in toServer decides what
 * isWait returns for that request.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**初始化竞技场信息包了*/
public class ArenaInitPacket extends BasePacket{
	/**
	 * Starts true, but toServer overwrites it on every send, so this default only holds before the
	 * first call.
	 */
	private boolean wait = true;
	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserArenaBuffer.UserArenaProto proto = UserArenaBuffer.UserArenaProto.parseFrom(data);
		if(UserCenter.getInstance().getArena() == null)
		{
			UserCenter.getInstance()._arena = new ArenaVO();
		}
		UserCenter.getInstance().getArena().update(proto);
		Engine.getEventManager().fire("ARENA_RIVAL_CHANGE");
	}

	@Override
	public int getProtoId() {
		return 655618;
	}

	@Override
	public boolean isWait() {
		return wait;
	}

	@Override
	public void toServer(Object... obj) {
		// toServer(true) waits for the reply, toServer() with no arguments turns waiting off, and
		// a non-Boolean first argument throws ClassCastException.
		if(obj.length > 0)
		{
			this.wait = (Boolean)obj[0];
		}
		else
		{
			this.wait = false;
		}
		toServerNormal(null);
	}

}
