/*
 * Sends a request to equip a decoration. Its three positional arguments map, in that order, to
 * pos, generalIndex and equipPart. Replies are not handled here, and getBackProtoId returns
 * 0x10202, the same id UnloadDecorationPacket returns.
 */
package com.evdarix.wargame.internet.packet.decoration;

import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class WearDecorationPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x51302;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        valueMap.put("pos", values[0]);
        valueMap.put("generalIndex", values[1]); //武将slot
        valueMap.put("equipPart", values[2]); // 位置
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
