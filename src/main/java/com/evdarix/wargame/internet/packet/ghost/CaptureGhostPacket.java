/*
 * Sends the auto flag and count as given and applies the protobuf reply to the host user: shared
 * sync data and the ghost set, each only when the reply carries it.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.GhostResponseBuffer;

import java.util.Map;

public class CaptureGhostPacket extends BasePacket{
	@Override
	public void fromServerProto(byte[] data) throws Exception {
		GhostResponseBuffer.GhostInfoProto proto = GhostResponseBuffer.GhostInfoProto.parseFrom(data);
		if(proto.hasSyn()){
			UserCenter.getInstance().getHost().updateData(proto.getSyn());
		}
		
		if(proto.hasUserGhots()){
			UserCenter.getInstance().getHost().ghostInfo.update(proto.getUserGhots());
		}
	}
	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
	}
	@Override
	public int getProtoId() {
		return 0;
	}

	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		// args is indexed without checks, so fewer than two arguments throws
		// ArrayIndexOutOfBoundsException; the values go in uncast.
		valueMap.put("auto", args[0]);
		valueMap.put("num", args[1]);
		toServerNormal(valueMap);
	}
}
