/*
 * Requests daily play activity info with an empty map. It then parses the protobuf reply into the
 * host's dailyPlayVO and fires two events in sequence.
 */
package com.evdarix.wargame.internet.packet.dailyPlay;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.DailyPlayInfoBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class DailyPlayPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x180E02;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        toServerNormal(valueMap);
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
        DailyPlayInfoBuffer.DailyPlayInfoProto bp = DailyPlayInfoBuffer.DailyPlayInfoProto.parseFrom(payload);
        // The info is updated before the events fire, so handlers see the new data.
        UserCenter.getInstance().getHost().dailyPlayVO.updateDailyPlayInfo(bp);
        Engine.getEventManager().fire("DAILYPLAY_INFO_INIT");
        // The change event is fired as well, so listeners of that notice also refresh after the
        // initial load.
        Engine.getEventManager().fire("DAILYPLAYINFOCHANGE_NOTICE");// 初始化
    }
}
