/*
 * Inbound-only handler: each pushed user profile is parsed and passed to the scene player pool's
 * setData, which adds or updates that player; toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.move;

import com.evdarix.wargame.core.ScenePlayerPool;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

public class MovePushUserPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 197378;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		// Unlike the delete handler, which uses only the id, this passes the whole profile on to
		// the pool.
		UserProfileBuffer.UserProfileProto proto = UserProfileBuffer.UserProfileProto.parseFrom(handlerBuffer);
		// 更新或新增玩家
		ScenePlayerPool.getInstance().setData(proto);
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void toServer(Object... param) {
		
	}

}
