/*
 * Sends a join request for the gang id in params[0] and merges the reply into local state. The
 * user gang, each listed gang and the optional syn block are applied in turn. Only then are the
 * listeners called once and cleared.
 */
package com.evdarix.wargame.internet.packet.gang;

import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;
import com.brivadex.pgame.game.protobuf.GangBuffer;
import com.brivadex.pgame.game.protobuf.GangResponseBuffer;
import com.brivadex.pgame.game.protobuf.UserGangBuffer;

import java.util.Map;

//申请入帮
public class GangApplyPacket extends BasePacket
{
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("gangId", params[0]);
		toServerNormal(valueMap);
	}
	
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}
	
	public void fromServerProto(byte[] data) throws Exception {
		
		GangResponseBuffer.GangInfoProto list = GangResponseBuffer.GangInfoProto.parseFrom(data);
		if (list.hasUserGang()) {
			UserGangBuffer.UserGangProto p = list.getUserGang();
			UserCenter.getInstance().getUserGang().update(p);
		}
		for (GangBuffer.GangProto gangP : list.getGangList()) {
			GangVO vo = SystemVOCache.getInstance().gangVOMap.get(gangP.getId());
			if (vo == null) {
				vo = new GangVO();
			}
			vo.update(gangP);
			// Unlike the other gang packets here, this put runs for every entry and comes after
			// update. An existing entry is stored again under the same id, and a new entry enters
			// the map already updated.
			SystemVOCache.getInstance().gangVOMap.put(gangP.getId(), vo);
		}
		if (list.hasSyn()) {
			UserCenter.getInstance().getHost().updateData(list.getSyn());
		}
		
		//抛出事件
		for(ResponseListener listener:listeners){
			listener.onResponse();
		}
		listeners.clear();
		
	}

	public int getProtoId() {
		return 590082;
	}
    
}
