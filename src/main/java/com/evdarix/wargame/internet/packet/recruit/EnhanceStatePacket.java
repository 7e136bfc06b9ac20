/*
 * Requests the realm state with an empty payload. On the protobuf reply it passes the parsed
 * response to the user center's getJingjie object to update.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.RealemResponseBuffer;

import java.util.Map;

public class EnhanceStatePacket extends BasePacket{


	@Override
	public int getProtoId() {
		return 1312514;
	}

	@Override
	public void toServer(Object... param) {
		this.toServerNormal(null);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result)throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf)throws Exception {
		RealemResponseBuffer.RealemResponseProto  resp = RealemResponseBuffer.RealemResponseProto.parseFrom(buf);
		// Nothing else happens here: no listeners are called and no event is fired.
		UserCenter.getInstance().getJingjie().update(resp);
	}

}
