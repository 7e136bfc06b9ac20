/*
 * Sends one batch operation over all of a general's equipment, with an operation type and a
 * general index. Both reply handlers are empty, and isWait returns false.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>对武将全部装备的批量操作</h2>
 * 
 * <p>
 * <strong>请求：</strong><br/>
 * {<br/>
 *		manipulateType;//操作类型<br/>
 *      generalIndex;<br/>
 *}
 * 
 * <br/>
 * </p>
 */
public class ManipulateAllEquipsPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 333058;
	}

	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// The operation type comes first and the general index second. The values are stored
		// exactly as passed.
		valueMap.put("manipulateType", param[0]);
		valueMap.put("generalIndex", param[1]);
		toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}
	
	@Override
	public boolean isWait() {
		return false;
	}
}
