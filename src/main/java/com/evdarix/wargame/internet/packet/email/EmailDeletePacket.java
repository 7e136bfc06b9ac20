/*
 * Sends a mail deletion request carrying the caller's first argument under "list". The returned
 * mail protobuf is applied to the user's mail record, and then EMAIL_REMOVE_MAP is fired.
 */
package com.evdarix.wargame.internet.packet.email;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserMailBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

// 删除邮件申请
public class EmailDeletePacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x80402;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        valueMap.put("list", values[0]);
        toServerNormal(valueMap);
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
        UserMailBuffer.UserMailProto mail = UserMailBuffer.UserMailProto.parseFrom(payload);
        UserCenter.getInstance().getUserMail().update(mail);
        // The event fires after the update, so listeners see the updated mail data.
        Engine.getEventManager().fire("EMAIL_REMOVE_MAP");
    }
}
