/*
 * Defines a packet whose protocol id is 0. Its toServer, fromServerNormal and fromServerProto
 * methods are all empty, so it neither builds a request nor handles a reply.
 */
package com.evdarix.wargame.internet.packet.email;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class EmailSendPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0;
    }

    @Override
    public void toServer(Object... values) {
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
    }
}
