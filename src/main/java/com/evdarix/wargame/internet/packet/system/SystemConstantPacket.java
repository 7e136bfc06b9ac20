/*
 * Parses a protobuf constants message and copies its version, default morale and max morale into
 * static fields of WarGameConstants. This packet sends nothing itself.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.ConstantsBuffer;

import java.util.Map;

public class SystemConstantPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {
		ConstantsBuffer.ConstantsProto proto = ConstantsBuffer.ConstantsProto.parseFrom(buff);
		// Each field is copied only when the message has it, so a field that is absent keeps
		// whatever value the static already held.
		if (proto.hasVERSION()){
			WarGameConstants.VERSION = proto.getVERSION();
		}
		if (proto.hasDefaultMorale()){
			WarGameConstants.defaultMorale  = proto.getDefaultMorale();
		}
		if (proto.hasMaxMorale()){
			WarGameConstants.maxMorale  = proto.getMaxMorale();
		}
	}

	@Override
	public int getProtoId() {
		return 160;
	}

	@Override
	public void toServer(Object... objs) {

	}
}
