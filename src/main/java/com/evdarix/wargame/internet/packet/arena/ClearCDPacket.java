/*
 * Spends an item to clear the arena cooldown. toServer sends the item under userItem, and the
 * reply's UserArenaProto refreshes UserCenter's arena data before a green success tip appears.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer;

import java.util.Map;

/**使用道具清除cd时间 **/
public class ClearCDPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserArenaBuffer.UserArenaProto proto = UserArenaBuffer.UserArenaProto.parseFrom(data);
		// Arena data must exist already, as created by ArenaInitPacket; the tip below passes its
		// colour as the string "green", not as a Color.
		UserCenter.getInstance().getArena().update(proto);
		EffectManager.getInstance().floatTip("加速成功","green");
	}

	@Override
	public int getProtoId() {
		return 656386;
	}

	@Override
	public void toServer(Object... obj) {
		valueMap.clear();
		valueMap.put("userItem", obj[0]);
		toServerNormal(valueMap);
	}

}
