/*
 * Asks the server to grant the reward of a daily play activity, passing the activity id, and
 * handles the map reply. On success it fires DAILYPLAY_GAINED with that id and shows a green
 * floating tip listing the drops configured for the activity. On failure it shows a red failure
 * tip.
 */
package com.evdarix.wargame.internet.packet.dailyPlay;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.DailyPlayModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class DailyPlayGainPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x181002;
    }

    @Override
    public void toServer(Object... values) {
        valueMap.clear();
        valueMap.put("playId", values[0]);// 活动id
        toServerNormal(valueMap);
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
        // Unboxing throws NullPointerException if the reply has no "gain" entry.
        boolean gain = (Boolean) valueMap.get("gain");
        if (gain) {
            int playId = (Integer) valueMap.get("playId");
            Engine.getEventManager().fire("DAILYPLAY_GAINED", playId);// 领取成功
            // 播放获得
            String showInfo = "获得：";
            // The tip text is built from the local activity model's drops, not from the reply.
            // byId must return a model here, or the loop throws.
            DailyPlayModel model = DailyPlayModel.byId(playId);
            for (int i = 0; i < model.drops.length; i++) {
                RewardProInfo.SingleRewardInfo singleRewardInfo = new RewardProInfo.SingleRewardInfo(model.drops[i].rewardType, model.drops[i].rewardId,
                        model.drops[i].rewardCount);
                showInfo += (singleRewardInfo.getName() + "*" + singleRewardInfo.num);
                // The separator goes only between items, so two drops A*1 and B*2 give
                // "获得：A*1，B*2".
                if (i != model.drops.length - 1) {
                    showInfo += "，";
                }
            }
            EffectManager.getInstance().floatTip(showInfo, Color.GREEN);
        } else {
            EffectManager.getInstance().floatTip("领奖失败！", Color.RED);
        }
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
    }
}
