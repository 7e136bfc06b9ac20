/*
 * Asks the server to hand over the attachments of the mail whose id is the first argument. The
 * reply may carry any mix of three parts: a new mail list, a host data sync and a pick result.
 * Each part that is present is applied on its own, in that order, and absent parts are skipped.
 */
package com.evdarix.wargame.internet.packet.email;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.MailPickResultVO;
import com.brivadex.pgame.game.protobuf.MailResponseBuffer;

import java.util.Map;

// 领取邮件附件申请
public class EmailPickupPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x80502;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        valueMap.put("mailId", values[0]);
        toServerNormal(valueMap);
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
        MailResponseBuffer.MailResponseProto response = MailResponseBuffer.MailResponseProto.parseFrom(payload);
        if (response.hasMails()) {
            UserCenter.getInstance().getUserMail().update(response.getMails());
        }
        if (response.hasSyn()) {
            UserCenter.getInstance().getHost().updateData(response.getSyn());
        }
        if (response.hasPickResult()) {
            // The pick result becomes tip text through MailPickResultVO.toString and is shown in
            // green.
            MailPickResultVO vo = new MailPickResultVO(response.getPickResult());
            String info = vo.toString();
            EffectManager.getInstance().floatTip(info, "green");
        }
    }
}
