/*
 * Reads a dead flag from a plain map reply and writes it into the shared boss state; it fires no
 * event and sends nothing.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/** 
* @ProtoId 0x270C02
*/
public class BossIsAlivePacket extends BasePacket{

	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		// A missing dead entry unboxes null and throws NullPointerException before setDead runs.
		boolean isdead = (Boolean)valueMap.get("dead");
		UserCenter.getInstance().getBossVO().setDead(isdead);
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		
	}

	@Override
	public void toServer(Object... args) {
	}
	
	@Override
	public int getProtoId() {
		return 2558978;
	}
}
