/*
 * Handles pushes of a UserHuntInformationProto, stored through updateUMInfo on the user centre's
 * xunbao info. It then fires XUNBAO_USER_CHANGE, the same event XunbaoUserInfoPacket fires, so one
 * listener covers both. Its id is also the back id of XunBaoOperatePacket and
 * XunbaoInfoRequestPacket.
 */
package com.evdarix.wargame.internet.packet.xunbao;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserHuntInformationBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 挖宝信息主推
 */
public class XunbaoUserInfoModifiedPacket extends BasePacket {

	@Override
	public void toServer(Object... param) {
		
	}

	@Override
	public int getProtoId() {
		return 2688514;
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserHuntInformationBuffer.UserHuntInformationProto proto = UserHuntInformationBuffer.UserHuntInformationProto.parseFrom(data);
		UserCenter.getInstance().getXunbaoInfo().updateUMInfo(proto);
		
		Engine.getEventManager().fire("XUNBAO_USER_CHANGE");
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {

	}
}
