/*
 * Shows a green floating tip for a medal operation reply, chosen by the reply's flag: 0 means
 * unequip and 1 means equip.
 */
package com.evdarix.wargame.internet.packet.decoration;

import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class DecorationOperateResultPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 0x52202;
    }

    @Override
    public void toServer(Object... values) {
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
        // If the flag is missing, or has any value other than 0 or 1, no tip is shown.
        if (valueMap.get("flag") != null) {
            // The cast assumes the flag arrives as an Integer.
            int flag = (Integer) valueMap.get("flag");
            if (flag == 0) {
                EffectManager.getInstance().floatTip("勋章卸下成功", "green");
            } else if (flag == 1) {
                EffectManager.getInstance().floatTip("勋章装备成功", "green");
            }
        }
    }

    @Override
    public void fromServerProto(byte[] payload) throws Exception {
    }
}
