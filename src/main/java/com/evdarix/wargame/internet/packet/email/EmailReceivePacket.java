/*
 * Parses a mail protobuf payload into the user's mail record and then fires USERINFO_MAIL_UPDATE.
 * toServer is empty, so no request is sent from here.
 */
package com.evdarix.wargame.internet.packet.email;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserMailBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

// 接收邮件
public class EmailReceivePacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x80602;
    }

    @Override
    public void toServer(Object... values) {
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
        UserMailBuffer.UserMailProto mail = UserMailBuffer.UserMailProto.parseFrom(payload);
        // The update comes first, so listeners of the event read the new mail data.
        UserCenter.getInstance().getUserMail().update(mail);
        //服务器推送新邮件通知
        Engine.getEventManager().fire("USERINFO_MAIL_UPDATE");
    }
}
