/*
 * Requests a page of gangs by sending start and num, and merges the returned list into the shared
 * gangVOMap. The user gang and host are updated as in the other gang packets. The entry for the
 * user's own gang is not overwritten from this list. Listeners are called and cleared even when no
 * data arrives.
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

//获取帮派列表
public class GangGetListPacket extends BasePacket
{
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("start", params[0]);
		valueMap.put("num", params[1]);
		toServerNormal(valueMap);
	}
	
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}
	
	public void fromServerProto(byte[] data) throws Exception {
		
		// A null reply skips all state changes but still falls through to notify the listeners.
		if (data != null) {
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
				// The id is compared with the gang id held in the user gang after the update
				// above. If the own gang has no cached entry, a blank GangVO is still stored for
				// it but not updated.
				if (gangP.getId() != UserCenter.getInstance().getUserGang().gangId) {
					vo.update(gangP);
				}
			}
			if (list.hasSyn()) {
				UserCenter.getInstance().getHost().updateData(list.getSyn());
			}
		}
		//抛出事件
		for(ResponseListener listener:listeners){
			listener.onResponse();
		}
		listeners.clear();
		
	}

	public int getProtoId() {
		return 590850;
	}
    
}
