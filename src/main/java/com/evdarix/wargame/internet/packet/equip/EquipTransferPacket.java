/*
 * Sends an equipment transfer request with source and target equipment indices, a swapGems flag
 * and an isAuto value. Both reply handlers are empty, and replies arrive under id 66050.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>装备转移</h2>
 * <p>
 * 请求：<br/>
 * {<br/>
 * 	from;//源UserEquip索引<br/>
 * 	to;//目的UserEquip索引<br/>
 *  swapGems;//是否交换宝石<br/>
 *  isAuto;<br/>
 * }<br/>
 * </p>
 */
public class EquipTransferPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 329986;
	}
	
	@Override
	public int getBackProtoId() {
		return 66050;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		valueMap.put("from", param[0]);
		valueMap.put("to", param[1]);
		valueMap.put("swapGems", param[2]);
		// All four arguments are positional and must all be present, because param[3] is read even
		// when isAuto is unused.
		valueMap.put("isAuto", param[3]);
		toServerNormal(valueMap);
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
}
