/*
 * Logs a role in. toServer sends the host id, session key, server id and scene type.
 * fromServerNormal passes the reply's result value to every registered listener, then clears the
 * list so each listener fires once.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.scene.SceneType;

import java.util.Map;

/**
 * 角色登陆
 * 
 */
public class SystemLoginPacket extends BasePacket{

	@Override
	public int getProtoId() {
		return 12;
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
        for (ResponseListener listener : this.listeners)
            listener.onResponse(valueMap.get("result"));
        this.listeners.clear();
	}

	@Override
	public void fromServerProto(byte[] buff) throws Exception {

	}

	@Override
	public void toServer(Object... objs) {
		valueMap.clear();
		// hostid is sent as a string via toString, so objs[0] must not be null.
		valueMap.put("hostid", objs[0].toString());
		valueMap.put("sessionKey", objs[1]);
		valueMap.put("serverId", objs[2]);
		// A fourth argument sets the scene; with only three arguments, the town scene's ordinal is
		// sent.
		if(objs.length > 3)
		valueMap.put("sceneType", objs[3]);
		else
		valueMap.put("sceneType", SceneType.town.ordinal());
		toServerNormal(valueMap);
	}

	@Override
	public boolean isWait()
	{
		return false;
	}
	
}
