/*
 * Runs a magic operation. toServer sends the operation type, and the ChangeStateProto reply is
 * applied to the host's magic state before MAGIC_OPREATE_BACK is fired.
 */
package com.evdarix.wargame.internet.packet.magic;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserMagicBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 0x320202 */
public class MagicOperatePacket extends BasePacket{

	/**
	 * Value for the "type" parameter of toServer; TYPE_FENGLING is 2.
	 */
	public static final int TYPE_LIANBING = 1;//炼兵
	public static final int TYPE_FENGLING = 2;//封灵
	
	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		UserMagicBuffer.ChangeStateProto parseFrom = UserMagicBuffer.ChangeStateProto.parseFrom(bytes);
		UserCenter.getInstance().getHost().magic.update(parseFrom);
		// Fired only after the update, so handlers see the new magic state.
		Engine.getEventManager().fire("MAGIC_OPREATE_BACK");
	}

	@Override
	public int getProtoId() {
		return 0x320202;
	}

	@Override
	public void toServer(Object... paramters) {
		 valueMap.clear();
		 valueMap.put("type", paramters[0]);
		 toServerNormal(valueMap);
	}
}
