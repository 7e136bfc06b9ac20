/*
 * Trades warrior-soul items for experience cards: the request carries an item id and a count. The
 * protobuf reply is parsed as astrology data and written into the shared recruit state, with no
 * listeners run and no event fired.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserAstrologyBuffer;

import java.util.Map;

/**
 * 武魂换经验卡
 */
public class Wuhun2ExpCardPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> responseMap)
			throws Exception {
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserAstrologyBuffer.NewUserAstrologyProto proto = UserAstrologyBuffer.NewUserAstrologyProto.parseFrom(data);
		
		// Nothing else reacts here, so any screen showing this data has to read it again itself.
		UserCenter.getInstance().recruit.update(proto);
	}

	@Override
	public int getProtoId() {
		return 1313282;
	}

	@Override
	public void toServer(Object... data) {
		valueMap.clear();
		// Arguments are positional: data[0] is the item id and data[1] the count, both passed on
		// uncast.
		valueMap.put("itemId", data[0]);
		valueMap.put("num", data[1]);
		toServerNormal(valueMap);
	}
}
