/*
 * Parses the user's daily data from a protobuf payload and applies it to the shared daily record
 * held by UserCenter. It then fires an event so listeners can refresh.
 */
package com.evdarix.wargame.internet.packet.daily;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserDailyBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class DailyUserInfoPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x280302;
    }

    @Override
    public void toServer(Object... values) {
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
        UserDailyBuffer.UserDailyProto bp = UserDailyBuffer.UserDailyProto.parseFrom(payload);
        UserCenter.getInstance().userDaily.update(bp);
        // The event fires after the update, so handlers read the new values.
        Engine.getEventManager().fire("DAILY_USER_INFO_SYNC");
    }
}
