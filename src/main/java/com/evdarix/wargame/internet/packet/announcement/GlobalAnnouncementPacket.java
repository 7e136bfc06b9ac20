/*
 * Requests the global announcement with no parameters and parses the reply as a
 * GlobalAnnouncementProto between two console markers.
 */
package com.evdarix.wargame.internet.packet.announcement;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.config.GlobalAnnouncementBuffer;

import java.util.Map;

/**全局公告 */
public class GlobalAnnouncementPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		System.out.println("/*******************公告返回头********************/");
		// A malformed payload throws from parseFrom, so the closing marker is not printed.
		GlobalAnnouncementBuffer.GlobalAnnouncementProto.parseFrom(data);
		System.out.println("/*******************公告返回尾********************/");
	}

	@Override
	public int getProtoId() {
		return 2359554;
	}

	@Override
	public void toServer(Object... obj) {
		// Null is passed instead of the shared valueMap, as in other parameterless requests here.
		toServerNormal(null);
	}

}
