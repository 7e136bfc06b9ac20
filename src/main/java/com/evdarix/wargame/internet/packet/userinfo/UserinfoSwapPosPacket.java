/*
 * Sends a request to swap the generals at two formation positions. On the protobuf reply it
 * applies the returned profile to the host user; no event fires and no listeners are called.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

//交换阵型中的将领
public class UserinfoSwapPosPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		UserProfileBuffer.UserProfileProto proto=UserProfileBuffer.UserProfileProto.parseFrom(message);
		UserCenter.getInstance().getHost().updateData(proto);
	}

	//position:要交换的位置,targetPos:目标位置
	@Override
	public void toServer(Object... value) {
		// value[0] is the position being moved and value[1] the target; both must be present.
		valueMap.clear();
		valueMap.put("position", value[0]);
		valueMap.put("targetPos", value[1]);
		this.toServerNormal(valueMap);
	}

	@Override
	public int getProtoId() {
		return 68354;
	}

}
