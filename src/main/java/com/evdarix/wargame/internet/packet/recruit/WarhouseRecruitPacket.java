/*
 * Asks the server to add one general, named by its key, to the campaign general list; no reply is
 * handled.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 将武将加入征战武将列表
 */
public class WarhouseRecruitPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> responseMap)
			throws Exception {
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 1316098;
	}

	@Override
	public void toServer(Object... data) {
		// The shared map is cleared first so that no key left from an earlier send goes out with
		// this one.
		valueMap.clear();
		//key
		valueMap.put("generalKey", data[0]);
		//发包
		toServerNormal(valueMap);
	}
	
	@Override
	public boolean isWait() {
		return false;
	}

}
