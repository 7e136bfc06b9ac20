/*
 * Sends the id of a member to accept into the gang, then applies the gang reply to local state.
 * The reply is parsed as a GangInfoProto. Its user gang part goes to UserCenter's user gang, each
 * listed gang is merged by id into the shared SystemVOCache gangVOMap, and any syn part goes to
 * the host. Listeners are called only after all of these updates, and then the listener list is
 * cleared.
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

//同意入帮
public class GangAgreePacket extends BasePacket
{
	public void toServer(Object... params) {
		valueMap.clear();
		// params[0] is required; calling with no arguments throws ArrayIndexOutOfBoundsException.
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
		listeners.clear();
		
	}

	public int getProtoId() {
		return 591874;
	}
    
}
