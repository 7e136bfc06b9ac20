/*
 * Handles a UserTreasureHuntProto from the server, stored through updateUInfo on the user centre's
 * xunbao info, then fires XUNBAO_USER_CHANGE with no payload. XunbaoUserInfoModifiedPacket fires
 * the same event after a different proto and update method, so listeners must re-read the info.
 */
package com.evdarix.wargame.internet.packet.xunbao;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserTreasureHuntBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 挖宝用户信息
 */
public class XunbaoUserInfoPacket extends BasePacket {

	@Override
	public void toServer(Object... param) {
		
	}

	@Override
	public int getProtoId() {
		return 2687490;
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserTreasureHuntBuffer.UserTreasureHuntProto proto = UserTreasureHuntBuffer.UserTreasureHuntProto.parseFrom(data);
		UserCenter.getInstance().getXunbaoInfo().updateUInfo(proto);
		
		Engine.getEventManager().fire("XUNBAO_USER_CHANGE");
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}
}
