/*
 * Reacts to a server notice and has no request side. When the proto carries a result equal to 0,
 * it floats a red tip and fires PVP_MEMBER_OUT. Unlike the other inbound handlers here, it neither
 * runs nor clears listeners.
 */
package com.evdarix.wargame.internet.packet.pvp;

import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.PvPTearmBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class PvPMemberOutPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		PvPTearmBuffer.PvPMemberOutProto proto = PvPTearmBuffer.PvPMemberOutProto.parseFrom(bytes);
		
		// The hasResult check guards the read. If the field is missing or the result is nonzero,
		// nothing happens.
		if(proto.hasResult()) {
			if(proto.getResult() == 0) {
				EffectManager.getInstance().floatTip("\u4f60\u88ab\u8e22\u51fa\u623f\u95f4\u4e86", "red");
				Engine.getEventManager().fire("PVP_MEMBER_OUT");
			}
		}
	}

	@Override
	public void toServer(Object... objects) {
		
	}

	@Override
	public int getProtoId() {
		return 2232578;
	}

}
