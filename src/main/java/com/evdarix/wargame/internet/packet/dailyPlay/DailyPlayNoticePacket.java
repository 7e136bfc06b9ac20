/*
 * Handles a server notice by firing DAILYPLAYINFOCHANGE_NOTICE without reading any of its
 * contents, and sends nothing itself.
 */
package com.evdarix.wargame.internet.packet.dailyPlay;

import com.evdarix.wargame.internet.packet.BasePacket;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class DailyPlayNoticePacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x180F02;
    }

    /**
     * Left empty because this packet builds no outgoing fields.
     */
    @Override
    public void toServer(Object... values) {
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
        // 活动状态变化Notice
        Engine.getEventManager().fire("DAILYPLAYINFOCHANGE_NOTICE");
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
    }
}
