/*
 * Loads ordinary instance progress with a parameterless request. The reply creates or updates the
 * UserInstanceVO in UserCenter, fires INSTANCESWEEP_CHANGE, then notifies and clears listeners.
 * The sweep packets rely on this VO already existing.
 */
package com.evdarix.wargame.internet.packet.instance;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserInstanceVO;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 普通副本初始化(完成部分)
 */
public class InstanceInitPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 393474;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		UserInstanceBuffer.UserInstanceProto proto = UserInstanceBuffer.UserInstanceProto.parseFrom(bytes);
		// A new VO is filled before it is stored, so readers never see it half built; later
		// replies merge into the same object.
		if(UserCenter.getInstance().getUserInstanceVO() == null) {
			UserInstanceVO userInstanceVO = new UserInstanceVO();
			userInstanceVO.update(proto);
			UserCenter.getInstance().setUserInstanceVO(userInstanceVO);
		} else {
			UserCenter.getInstance().getUserInstanceVO().update(proto);
		}
		Engine.getEventManager().fire("INSTANCESWEEP_CHANGE");
		for(ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public void toServer(Object... params) {
		toServerNormal(null);
	}

}
