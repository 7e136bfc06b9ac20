/*
 * Withdraws the current join request; the request carries no values, so toServerNormal gets null.
 * The reply updates the user gang, then each listed gang in gangVOMap, then the host when syn is
 * present. Only after that are the listeners called and cleared.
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

//取消入帮申请
public class GangCancelPacket extends BasePacket
{
	public void toServer(Object... params) {
		toServerNormal(null);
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
			// Lookup-or-create keyed by gang id: a missing entry is stored before update, so the
			// cached object is the one that gets filled in. An empty gang list leaves the map
			// unchanged.
			GangVO vo = SystemVOCache.getInstance().gangVOMap.get(gangP.getId());
			if (vo == null) {
				vo = new GangVO();
				SystemVOCache.getInstance().gangVOMap.put(gangP.getId(), vo);
			}
			vo.update(gangP);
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
		return 594946;
	}
    
}
