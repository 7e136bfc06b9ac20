/*
 * Server reply with lucky-draw info. It parses the same LuckyDrawResponseProto as the other draw
 * packets and merges it into UserCenter's shared lucky-draw response. toServer sends nothing.
 */
package com.evdarix.wargame.internet.packet.luckDraw;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.LuckyDrawResponseBuffer;

import java.util.Map;

//0x180102
public class LuckDrawgetInfoPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		LuckyDrawResponseBuffer.LuckyDrawResponseProto parseFrom = LuckyDrawResponseBuffer.LuckyDrawResponseProto.parseFrom(bytes);
		UserCenter.getInstance().getLuckResponse().update(parseFrom);
	}

	@Override
	public int getProtoId() {
		return 0x180102;
	}

	@Override
	public void toServer(Object... paramters) {
	}

}
