/*
 * Buys one extra arena challenge with a parameterless request. The server's UserArenaProto reply
 * replaces UserCenter's arena data before a green tip confirms the added attempt.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer;

import java.util.Map;

/**增加一次挑战次数 */
public class AddFightTimesPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserArenaBuffer.UserArenaProto proto = UserArenaBuffer.UserArenaProto.parseFrom(data);
		// getArena() must already return an object here; ArenaInitPacket is the handler that
		// creates it when missing.
		UserCenter.getInstance().getArena().update(proto);
		EffectManager.getInstance().floatTip("增加1次挑战次数",Color.GREEN);
	}

	@Override
	public int getProtoId() {
		return 656130;
	}

	@Override
	public void toServer(Object... obj) {
		toServerNormal(null);
	}

}
