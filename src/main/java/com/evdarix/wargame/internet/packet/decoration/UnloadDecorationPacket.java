/*
 * Sends a request to remove a decoration from a general: values[0] is the general slot and
 * values[1] is the equipment position. No reply is handled here. getBackProtoId returns 0x10202,
 * the same id WearDecorationPacket returns.
 */
package com.evdarix.wargame.internet.packet.decoration;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class UnloadDecorationPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x51402;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        valueMap.put("generalIndex", values[0]); //武将slot
        valueMap.put("equipPart", values[1]); // 位置
        toServerNormal(valueMap);
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {

    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {

    }

    @Override
    public int getBackProtoId() {
        return 0x10202;
    }
}
