/*
 * Sends a gang info change made of a kind value and a msg value, then applies the gang reply to
 * the user gang, the shared gangVOMap and the host. Listeners run after all of these updates and
 * are then cleared.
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

//修改帮派信息
public class GangChangInfoPacket extends BasePacket
{
	public void toServer(Object... params) {
		valueMap.clear();
		valueMap.put("kind", params[0]);
		// Requires two params, kind first and msg second; passing fewer throws
		// ArrayIndexOutOfBoundsException.
		valueMap.put("msg", params[1]);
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
		// If one gang id appears twice in the list, the second entry finds the object made for the
		// first and updates it again.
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
		return 591106;
	}
    
}
