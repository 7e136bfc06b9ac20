/*
 * Uses experience items on a general: toServer sends itemId, num and generalId and keeps the
 * general id in a field. The reply applies any user sync, then floats a green tip naming that
 * general and the xp gained. Its reply id equals its request id.
 */
package com.evdarix.wargame.internet.packet.recruit;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.UseItemResponseBuffer;

import java.util.Map;

public class UseExpCardPacket  extends BasePacket{
	
	/**
	 * Kept from the last toServer call so the reply can name the general; it is 0 until then.
	 */
	private int generalId;

	@Override
	public int getProtoId() {
		return 1313538;
	}

	@Override
	public void toServer(Object... param) {
		// param[2] must be an Integer. It is read before valueMap is cleared, so a wrong type
		// throws and leaves the previous map unchanged.
		this.generalId = (Integer)param[2];
		valueMap.clear();
		valueMap.put("itemId", param[0]);
		valueMap.put("num", param[1]);
		valueMap.put("generalId", param[2]);
		this.toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> result) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] buf) throws Exception {
		UseItemResponseBuffer.UseItemResponseProto resp518402 = UseItemResponseBuffer.UseItemResponseProto.parseFrom(buf);
		if(resp518402.hasSynInfo()){
			UserCenter.getInstance().getHost().updateData(resp518402.getSynInfo());
		}
		if(resp518402.hasRewards()){
			RewardProInfo resp524290 = new RewardProInfo(resp518402.getRewards());
			// The general is looked up by the stored id, so the name comes from the request rather
			// than from the reply.
			EffectManager.getInstance().floatTip(String.format("%s获得%d武将经验", GeneralModel.byId(generalId).name,resp524290.getXp()), "green");
		}
	}

	@Override
	public int getBackProtoId() {
		return 1313538;
	}

}
