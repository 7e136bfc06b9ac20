/*
 * Server reply for lucky-draw end info. The protobuf is parsed and merged into the shared
 * lucky-draw response kept by UserCenter. Nothing is sent, and map replies are ignored.
 */
package com.evdarix.wargame.internet.packet.luckDraw;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.LuckyDrawResponseBuffer;

import java.util.Map;

//0x180202
public class LuckDrawEndInfoPacket extends BasePacket {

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
		return 0x180202;
	}

	@Override
	public void toServer(Object... paramters) {
	}

}
