/*
 * Sends a daily cancel request as a key-value map with a single "type" entry and ignores both
 * reply forms; isWait reports false.
 */
package com.evdarix.wargame.internet.packet.daily;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class DailyCancelPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x280202;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        // values[0] must exist, or an ArrayIndexOutOfBoundsException is thrown before anything is
        // sent.
        valueMap.put("type", values[0]);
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
