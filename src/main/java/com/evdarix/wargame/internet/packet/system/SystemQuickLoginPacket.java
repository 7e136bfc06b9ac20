/*
 * Quick login: sends a session key as a map and expects a protobuf AccountResponseProto reply.
 * fromServerProto parses that reply and hands it to each listener before clearing the list.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.brivadex.pgame.game.protobuf.AccountResponseBuffer;

import java.util.Map;

/**
 * 角色快速登陆
 * 
 *
 */
public class SystemQuickLoginPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 10;
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] buff) throws Exception {
    	// A malformed buffer makes parseFrom throw before the loop, so no listener is called and
    	// all stay registered.
    	AccountResponseBuffer.AccountResponseProto proto = AccountResponseBuffer.AccountResponseProto.parseFrom(buff);
        for (ResponseListener listener : this.listeners)
            listener.onResponse(proto);
        this.listeners.clear();
    }

    @Override
    public void toServer(Object... objs) {
        valueMap.clear();
        valueMap.put("sessionKey", objs[0]);
        toServerNormal(valueMap);
    }
}
