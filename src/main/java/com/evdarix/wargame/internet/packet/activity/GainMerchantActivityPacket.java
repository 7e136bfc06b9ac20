/*
 * Claims a merchant-activity reward. toServer sends the chosen activity id. When the map reply
 * reports success, fromServerNormal marks the matching entry in the shared static
 * UserMerchantActivityVo.userActs list as gained. It then fires GAIN_MERCHANT_ACTIVITY_PACKET with
 * that id and shows a green tip.
 */
package com.evdarix.wargame.internet.packet.activity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.UserMerchantActivityVo;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**领取商人活动*/
public class GainMerchantActivityPacket extends BasePacket {

    @Override
    public void fromServerNormal(Map<String, Object> map) throws Exception {
        // A false drawResult skips every step below, so no entry changes and no event fires; a
        // missing key makes the Boolean unboxing throw.
        if((Boolean) map.get("drawResult")){
            int activityId = (Integer) map.get("activityId");
            UserCenter.getInstance().getUserMerchantActivity();
            Array<UserMerchantActivityVo.UserMerchantActivityInfoVo> userActs = UserMerchantActivityVo.userActs;
            // The scan stops at the first entry whose id matches; if none matches, no entry
            // changes, but the event and tip still follow.
            for(int i=0;i<userActs.size;i++){
                UserMerchantActivityVo.UserMerchantActivityInfoVo vo = userActs.get(i);
                if(vo.id == activityId){
                    // 2 = reward gained
                    vo.gainState = 2;
                    break;
                }
            }
            Engine.getEventManager().fire("GAIN_MERCHANT_ACTIVITY_PACKET", Integer.valueOf(activityId));
            EffectManager.getInstance().floatTip("领取成功！",Color.GREEN);
        }
    }

    @Override
    public void fromServerProto(byte[] data) throws Exception {

    }

    @Override
    public int getProtoId() {
        return 3539970;
    }

    @Override
    public void toServer(Object... obj) {
        valueMap.clear();
        // obj[0] must be present; the server's reply carries activityId back, and that value
        // selects the entry updated above.
        valueMap.put("activityId", obj[0]);
        toServerNormal(valueMap);
    }

}
