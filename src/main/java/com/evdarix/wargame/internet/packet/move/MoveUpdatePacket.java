/*
 * Batch form of the user push: a move message carries a list of user profiles, and each is applied
 * to the scene player pool in list order. toServer sends the given user ids under one key.
 */
package com.evdarix.wargame.internet.packet.move;

import com.evdarix.wargame.core.ScenePlayerPool;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.MoveBuffer;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.List;
import java.util.Map;

public class MoveUpdatePacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 197890;
	}

	@Override
	public void fromServerProto(byte[] handlerBuffer) throws Exception {
		MoveBuffer.MoveProto proto = MoveBuffer.MoveProto.parseFrom(handlerBuffer);
		List<UserProfileBuffer.UserProfileProto> userList = proto.getUserListList();
		// 更新或新增玩家
		for (UserProfileBuffer.UserProfileProto userProfileProto : userList) {
			ScenePlayerPool.getInstance().setData(userProfileProto);
		}
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// The whole varargs array is stored as one value under uids, not one entry per id.
		valueMap.put("uids", param);
		toServerNormal(valueMap);
	}

}
