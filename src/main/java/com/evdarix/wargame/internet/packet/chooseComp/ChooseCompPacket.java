/*
 * Sends a camp choice with countryId and recommand and also keeps both values in fields; replies
 * are not handled here.
 */
package com.evdarix.wargame.internet.packet.chooseComp;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 
 * 选择阵营协议
 * 
 */
public class ChooseCompPacket extends BasePacket {

	private int countryId;
	private boolean recommand;
	private int coin;

	@Override
	public int getProtoId() {
		return 2097922;
	}

	@Override
	public void toServer(Object... objects) {
		valueMap.clear();
		valueMap.put("countryId", objects[0]);
		valueMap.put("recommand", objects[1]);

		// The casts need an Integer and a Boolean in the first two arguments, otherwise a
		// ClassCastException is thrown after the map is already filled.
		countryId = (Integer) objects[0];
		recommand = (Boolean) objects[1];

		toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
	}

	@Override
	public int getBackProtoId() {
		return 66050;
	}

	@Override
	public boolean isWait() {
		return false;
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	}

}
