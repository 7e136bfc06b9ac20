/*
 * Inbound-only handler: each server message under this id is parsed as a user profile, and that
 * user is removed by id from the shared scene player pool; toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.move;

import com.evdarix.wargame.core.ScenePlayerPool;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

public class MoveDelUserPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 197634;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		// Only the id of the parsed profile is used; a malformed buffer makes parseFrom throw, and
		// the exception leaves this method.
		UserProfileBuffer.UserProfileProto proto = UserProfileBuffer.UserProfileProto.parseFrom(handlerBuffer);
		// 删除玩家
		ScenePlayerPool.getInstance().removePlayer(proto.getId());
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
