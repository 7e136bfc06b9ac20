/*
 * Requests elite instance data by passing a null map. The protobuf reply is stored in UserCenter's
 * elite instance record, and the record is created if none exists yet. Each registered
 * ResponseListener is then notified once, and the list is cleared, so every listener waits for
 * exactly one reply.
 */
package com.evdarix.wargame.internet.packet.eliteIntance;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserEliteInstanceVO;
import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer;

import java.util.Map;

public class EliteInstanceInitPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x60402;
    }

    @Override
    public void toServer(Object... values) {
        toServerNormal(null);
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {

    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
        UserEliteInstanceBuffer.UserEliteInstanceProto bp = UserEliteInstanceBuffer.UserEliteInstanceProto.parseFrom(payload);
        if (UserCenter.getInstance().getUserEliteInstanceVO() == null) {
            UserEliteInstanceVO temp = new UserEliteInstanceVO();
            // The new record is registered with UserCenter before update fills it.
            UserCenter.getInstance().setUserEliteInstanceVO(temp);
            temp.update(bp);
        } else {
            UserCenter.getInstance().getUserEliteInstanceVO().update(bp);
        }
        for (ResponseListener listener : listeners) {
            listener.onResponse();
        }
        // The list is cleared after notifying, so a later reply does not call the same listeners
        // again.
        listeners.clear();
    }
}
