/*
 * Claims the reward for one round by sending the round number under round; the reply is not parsed
 * by this class.
 */
package com.evdarix.wargame.internet.packet.indiana;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * 翻牌EXP（每轮结束领取）
 */
public class IndianaRoundRewardPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 263426;
	}

	@Override
	public int getBackProtoId() {
		// Shares its back id with the init and give-up requests.
		return 303874;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
	}

	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("round", params[0]);
		toServerNormal(valueMap);
	}

}
