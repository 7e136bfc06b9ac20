/*
 * Sends a gang name to the server and merges the gangs in the reply into the shared gang map,
 * keyed by id. It also applies the user's gang and host sync data from the reply. Listeners run
 * after the merge and are then cleared.
 */
package com.evdarix.wargame.internet.packet.gang;

import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;
import com.brivadex.pgame.game.protobuf.GangBuffer;
import com.brivadex.pgame.game.protobuf.GangResponseBuffer;

import java.util.Map;

public class GangSearchPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> values) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] response) throws Exception {
		// Each optional section is checked with its has method, so a reply that omits the user
		// gang or the sync block leaves that state unchanged.
		GangResponseBuffer.GangInfoProto gip = GangResponseBuffer.GangInfoProto.parseFrom(response);
		if (gip.hasUserGang()) {
			UserCenter.getInstance().getUserGang().update(gip.getUserGang());
		}
		for (GangBuffer.GangProto gp : gip.getGangList()) {
			GangVO vo = SystemVOCache.getInstance().gangVOMap.get(gp
					.getId());
			if (vo == null) {
				vo = new GangVO();
				SystemVOCache.getInstance().gangVOMap.put(gp.getId(),
						vo);
			}
			vo.update(gp);
		}
		if(gip.hasSyn())
			UserCenter.getInstance().getHost().updateData(gip.getSyn());
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 591362;
	}
	
	/**
	 * gangName 帮会名称
	 * @see com.evdarix.wargame.internet.packet.BasePacket#toServer(java.lang.Object[])
	 */
	@Override
	public void toServer(Object... param){
		valueMap.clear();
		// The name is passed exactly as given in param[0]; no trimming or type check happens here.
		valueMap.put("gangName", param[0]);
		this.toServerNormal(valueMap);
	}
}
