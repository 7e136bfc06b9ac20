/*
 * Sends a count and applies the GhostOpenProto reply: when it carries info, that info's sync data
 * and ghost set are applied to the host the same way CaptureGhostPacket applies its reply.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.GhostResponseBuffer;

import java.util.Map;

public class OpenPackPacket extends BasePacket{
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		GhostResponseBuffer.GhostOpenProto proto = GhostResponseBuffer.GhostOpenProto.parseFrom(data);
		if(proto.hasCost()){
		}
		// Each nested field is checked on its own, so a reply may update sync data, ghosts, both
		// or neither.
		if(proto.hasInfo()){
			GhostResponseBuffer.GhostInfoProto info = proto.getInfo();
			if(info.hasSyn()){
				UserCenter.getInstance().getHost().updateData(info.getSyn());
			}
			if(info.hasUserGhots()){
				UserCenter.getInstance().getHost().ghostInfo.update(info.getUserGhots());
			}
		}
	}
	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
	}

	@Override
	public int getProtoId() {
		return 7200<<6|2;
	}

	/**
	 * 0：num
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		valueMap.put("num", args[0]);
		toServerNormal(valueMap);
	}
}
