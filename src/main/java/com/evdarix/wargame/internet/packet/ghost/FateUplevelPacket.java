/*
 * Sends the index of the fate to raise plus selectType and useFateInfo as given, with both inbound
 * methods empty.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class FateUplevelPacket extends BasePacket{

	@Override
	public void fromServerProto(byte[] data) throws Exception {}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 50248<<6|2;
	}
	

	@Override
	public int getBackProtoId() {
		// Same back id as the insert and exchange packets: (50180<<6)|2 = 3211522.
		return 50180<<6|2;
	}

	/**
	 * 0：fateIndex(强化宿命的序号)
	 * 1：selectType
	 * 2：useFateInfo
	 */
	@Override
	public void toServer(Object... args) {
		valueMap.clear();
		valueMap.put("fateIndex", args[0]);
		valueMap.put("selectType", args[1]);
		valueMap.put("useFateInfo", args[2]);
		toServerNormal(valueMap);
	}	
}
