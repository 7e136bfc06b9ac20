/*
 * Hands gang leadership to the member id in params[0] and refreshes local state from the
 * GangInfoProto reply. The user gang part, the gang list and the optional syn block are applied in
 * that order. Listeners therefore see every cache already updated.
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

//移交帮主
public class GangChangePresidentPacket extends BasePacket
{
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("memberId", params[0]);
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
		// Because the list is cleared after the loop, a listener present now is not called by a
		// later reply to this packet unless it is added again.
		listeners.clear();
		
	}

	public int getProtoId() {
		return 594178;
	}
    
}
