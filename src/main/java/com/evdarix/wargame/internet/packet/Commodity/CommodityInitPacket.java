/*
 * Loads the commodity list. toServer sends an empty request. The protobuf reply updates the user's
 * commodity data when present and replaces the global commodity array with freshly built entries,
 * then notifies and clears listeners. Unlike the buy reply, it syncs no host data and fires no
 * event.
 */
package com.evdarix.wargame.internet.packet.Commodity;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.type.GlobalCommodityInfo;
import com.brivadex.pgame.game.protobuf.CommodityInitResponseBuffer;
import com.brivadex.pgame.game.protobuf.GlobalCommodityBuffer;

import java.util.Map;

public class CommodityInitPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		CommodityInitResponseBuffer.CommodityInitResponseProto commodity = CommodityInitResponseBuffer.CommodityInitResponseProto
				.parseFrom(data);
		
		if( commodity.hasUser())
			UserCenter.getInstance().getCommodity().updateUser( commodity.getUser());
		
		// Sized from the global count, so the loop below fills every slot once; earlier entries
		// are discarded.
		UserCenter.getInstance().getCommodity().globalCommodity = new GlobalCommodityInfo[commodity.getGlobalCount()];
		
		int i = 0;
		for( GlobalCommodityBuffer.GlobalCommodityProto global:commodity.getGlobalList()) {
			GlobalCommodityInfo vo = new GlobalCommodityInfo();
			vo.update( global);
			UserCenter.getInstance().getCommodity().globalCommodity[i++] = vo;
		}
		
		// Listeners run after the array is complete and are dropped afterwards, so each
		// registration lasts for one reply.
		for( ResponseListener listener:listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 0xb0102;
	}

	@Override
	public void toServer(Object... param) {
		toServerNormal(null);
	}

}
