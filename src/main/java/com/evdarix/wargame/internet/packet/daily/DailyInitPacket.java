/*
 * Sends a daily init request as an empty key-value map and does nothing with either reply form;
 * isWait reports false.
 */
package com.evdarix.wargame.internet.packet.daily;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class DailyInitPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x280102;
    }

    @Override
    public void toServer(Object... values) {
        // The inherited map is cleared so the request carries no keys left from an earlier send on
        // this instance.
        valueMap.clear();
        toServerNormal(valueMap);
    }

    @Override
    public boolean isWait() {
        return false;
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
    }
}
