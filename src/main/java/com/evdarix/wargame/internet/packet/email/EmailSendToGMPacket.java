/*
 * Sends a mail whose first three arguments go, in order, under the keys content, tittle and type.
 * The returned mail protobuf is then applied to the user's mail record.
 */
package com.evdarix.wargame.internet.packet.email;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserMailBuffer;

import java.util.Map;

// 发送邮件申请
public class EmailSendToGMPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x80702;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        valueMap.put("content", values[0]);
        // values[1] goes under the exact key string "tittle", and that key is what the request
        // carries.
        valueMap.put("tittle", values[1]);
        valueMap.put("type", values[2]);
        toServerNormal(valueMap);
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
        UserMailBuffer.UserMailProto mail = UserMailBuffer.UserMailProto.parseFrom(payload);
        UserCenter.getInstance().getUserMail().update(mail);
    }
}
