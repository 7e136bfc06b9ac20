/*
 * Sends a ten-draw normal shuffle request for one equipment id and applies the user profile that
 * comes back to the host. fromServerProto parses the bytes, calls updateData, then notifies the
 * listeners and clears them, and fromServerNormal does nothing.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.Map;

/**
 * <h2>10连抽普通洗练</h2>
 * <p>
	请求：<br/>
	{<br/>
		ueid;//装备ID<br/>
	}<br/>
	返回：UserProfile.UserProfileProto<br/>
 * </p>
 */
public class EquipNormalShuffleTenPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 329730;
	}
	
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// param[0] is the equipment id, and an empty argument list throws
		// ArrayIndexOutOfBoundsException.
		valueMap.put("ueid", param[0]);
		toServerNormal(valueMap);
	}
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		
		UserProfileBuffer.UserProfileProto uProfile = UserProfileBuffer.UserProfileProto.parseFrom(bytes);
		// The host is updated before notification, so listeners read all ten results already
		// applied.
		UserCenter.getInstance().getHost().updateData(uProfile);
		
		for(ResponseListener listener : listeners)
			listener.onResponse();
		// Each registered listener is called for this reply and then dropped.
		listeners.clear();
	}
}
