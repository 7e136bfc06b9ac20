/*
 * Applies to join a gang from an invite link by sending gangId and uid, then folds the gang reply
 * into local state. The parsed fields go in order to UserCenter's user gang, to the shared
 * gangVOMap keyed by gang id, and to the host when syn is present. Listeners are called after the
 * caches are updated and are then cleared, so each one hears this response only once.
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

//以邀请链接 申请入帮
public class GangApplyByUrlPacket extends BasePacket
{
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("gangId", params[0]);
		// Both params[0] and params[1] must be given, gang id first and uid second.
		valueMap.put("uid", params[1]);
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
		listeners.clear();
		
	}

	public int getProtoId() {
		return 596226;
	}
    
}
