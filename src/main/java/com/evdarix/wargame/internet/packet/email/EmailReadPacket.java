/*
 * Sends a read request for the mail whose id is the first argument. The returned mail protobuf is
 * then applied to the user's mail record, and no event is fired.
 */
package com.evdarix.wargame.internet.packet.email;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserMailBuffer;

import java.util.Map;

// 读取邮件申请
public class EmailReadPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x80302;
    }

    @Override
    public void toServer(Object... values) {
        // The map is cleared first, so no keys from an earlier request on this instance are sent
        // along.
        valueMap.clear();
        valueMap.put("mailId", values[0]);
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
