/*
 * Turns a boss state notice into a BossKilled event carrying the map's name entry when the dead
 * flag is true; a false flag does nothing.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/** 
* @ProtoId 0x270B02
*/
public class BossStatePacket extends BasePacket{

	
	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		// A missing dead entry throws NullPointerException on unboxing; name is read only once
		// dead is true.
		boolean dead = (Boolean) valueMap.get("dead");
		if(dead){
			String targetName = (String) valueMap.get("name");
			Engine.getEventManager().fire("BossKilled", targetName);
		}
	}

	@Override
	public int getProtoId() {
		return 2558722;
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
	}

	@Override
	public void toServer(Object... args) {
	}

}
