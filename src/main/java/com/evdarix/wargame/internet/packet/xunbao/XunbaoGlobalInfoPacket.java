/*
 * Handles a server push of a TreasureHuntLuckProto. The decoded data goes into the user centre's
 * xunbao info through updateGInfo. Then XUNBAO_GLOBAL_CHANGE fires with no payload, so listeners
 * read the new values from that store.
 */
package com.evdarix.wargame.internet.packet.xunbao;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.config.TreasureHuntLuckBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 挖宝全局变量数据
 */
public class XunbaoGlobalInfoPacket extends BasePacket {

	@Override
	public void toServer(Object... param) {
		
	}

	@Override
	public int getProtoId() {
		return 2688002;
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		TreasureHuntLuckBuffer.TreasureHuntLuckProto proto = TreasureHuntLuckBuffer.TreasureHuntLuckProto.parseFrom(data);
		UserCenter.getInstance().getXunbaoInfo().updateGInfo(proto);
		// Fired after the update so handlers see the new values.
		Engine.getEventManager().fire("XUNBAO_GLOBAL_CHANGE");
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}
}
