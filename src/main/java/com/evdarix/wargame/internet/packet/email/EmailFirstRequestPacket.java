/*
 * Requests the initial mail data with an empty map. The protobuf reply is applied to the user's
 * mail record without firing any event.
 */
package com.evdarix.wargame.internet.packet.email;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserMailBuffer;

import java.util.Map;

// 首次获取邮件信息
public class EmailFirstRequestPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x80102;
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
        UserMailBuffer.UserMailProto mail = UserMailBuffer.UserMailProto.parseFrom(payload);
        // inited is set before update runs. It is therefore already true while update executes,
        // and it stays true even if update throws.
        UserCenter.getInstance().getUserMail().inited = true;
        UserCenter.getInstance().getUserMail().update(mail);
    }
}
