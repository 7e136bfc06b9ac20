/*
 * Asks the server for invitation data with no parameters; the reply is the id InvitaInfoPacket
 * decodes, which fills UserCenter's invitation state.
 */
package com.evdarix.wargame.internet.packet.social;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class InvitaInitPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> msg) throws Exception {
	
	}

	@Override
	public void fromServerProto(byte[] arr) throws Exception {
		
	}
    
	@Override
	public int getProtoId() {
		return 1443330;
	}

	@Override
	public int getBackProtoId() {
		return 1443842;
	}

	@Override
	public void toServer(Object... params) {
		// Passes null instead of valueMap, so any earlier valueMap contents are left untouched.
		toServerNormal(null);
	}
	

}
