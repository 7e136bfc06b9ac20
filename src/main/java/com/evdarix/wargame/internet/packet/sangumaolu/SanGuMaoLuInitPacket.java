/*
 * Sends an empty request when the Three Visits screen opens and records in the host's state
 * whether a free attempt is available.
 */
package com.evdarix.wargame.internet.packet.sangumaolu;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 进入三顾茅庐界面，初始化免费状态
 */
public class SanGuMaoLuInitPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> responseMap)
			throws Exception {
		// If the reply has no haveFree key, the stored value stays as it was.
		if(responseMap.containsKey("haveFree")){
			Boolean isFree = (Boolean)responseMap.get("haveFree");
			UserCenter.getInstance().getHost().sangumaolu.haveFree = isFree;
		}
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 459266;
	}

	@Override
	public void toServer(Object... data) {
		valueMap.clear();
		// The request carries no map at all; clearing valueMap only drops leftover keys.
		toServerNormal(null);
	}

}
