/*
 * Receives the activity list as protobuf. It clears the static activity collection, rebuilds it
 * through the user's activity model, then clears isFirst. toServer sends nothing;
 * ActivityInitPacket names this id, 0x180502, as its reply.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.brivadex.pgame.game.protobuf.UserActivityV2Buffer;

import java.util.Map;

public class ActivityInitInfoPacket extends BasePacket {

	public static boolean isFirst = true;

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserActivityV2Buffer.UserActivityV2Proto res = UserActivityV2Buffer.UserActivityV2Proto.parseFrom(data);
		ActivityV2VO vo = UserCenter.getInstance().activity;
		ActivityV2VO.acts.clear();
		UserCenter.getInstance().activity.update(res);
		// Lowered only after a successful parse and update; a parse failure leaves it true.
		isFirst = false;
	}

	@Override
	public int getProtoId() {
		return 0x180502;
	}

	@Override
	public void toServer(Object... param) {
	}

}
