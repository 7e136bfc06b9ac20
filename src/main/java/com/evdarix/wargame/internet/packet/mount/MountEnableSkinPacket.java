/*
 * Enables a mount skin. toServer sends skinId, and the UserProfileProto reply is merged into the
 * host's profile data. A console line is printed whenever a reply arrives.
 */
package com.evdarix.wargame.internet.packet.mount;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

//0x120402 激活皮肤
public class MountEnableSkinPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		System.out.println("激活坐骑，返回数据。。。。");
		UserProfileBuffer.UserProfileProto parseFrom = UserProfileBuffer.UserProfileProto.parseFrom(bytes);
		UserCenter.getInstance().getHost().updateData(parseFrom);
	}

	@Override
	public int getProtoId() {
		return 0x120402;
	}

	@Override
	public void toServer(Object... paramters) {
		valueMap.clear();
		// The value is passed through as is; paramters[0] must be present.
		valueMap.put("skinId", paramters[0]);
		toServerNormal(valueMap);
	}

}
