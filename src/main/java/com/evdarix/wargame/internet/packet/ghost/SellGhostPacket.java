/*
 * Sells ghosts: toServer sends the chosen ids as a normal request, and the protobuf reply
 * refreshes the host's synced data and then its ghost list, both held in UserCenter.
 */
package com.evdarix.wargame.internet.packet.ghost;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.GhostResponseBuffer;

import java.util.Map;

/**
 * 卖妖灵
 */
public class SellGhostPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 462850;
	}

	@Override
	public void fromServerNormal(Map<String, Object> paramsMap)throws Exception {
	}

	@Override
	public void fromServerProto(byte[] bytes)throws Exception {
		GhostResponseBuffer.GhostInfoProto proto = GhostResponseBuffer.GhostInfoProto.parseFrom(bytes);
		// Both parts of the reply are optional and only those present are applied, so an absent
		// field leaves the current host state as it was.
		if(proto.hasSyn()){
			UserCenter.getInstance().getHost().updateData(proto.getSyn());
		}
		//更新妖灵信息
		if(proto.hasUserGhots()){
			UserCenter.getInstance().getHost().ghostInfo.update(proto.getUserGhots());
		}
	}

	//#1出售的妖灵id集合
	@Override
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("from", params[0]);
		toServerNormal(valueMap);
	}
}
