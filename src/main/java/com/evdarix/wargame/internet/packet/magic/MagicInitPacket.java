/*
 * Sends an empty request for protocol 0x320102 and ignores every reply. It overrides isWait to
 * return false, unlike the other packets shown.
 */
package com.evdarix.wargame.internet.packet.magic;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/** 0x320102 */
public class MagicInitPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
	}

	@Override
	public int getProtoId() {
		return 0x320102;
	}

	@Override
	public void toServer(Object... paramters) {
		 // Clearing the map drops the fields left over from any earlier send.
		 valueMap.clear();
		 toServerNormal(valueMap);
	}

	@Override
	public boolean isWait() {
		return false;
	}
}
