/*
 * Sends a skill type to the server, applies the reply to the gang caches and host data, shows a
 * level-up tip, and then notifies listeners. Unlike its sibling packets, this one routes gang
 * entries that have no id to the user's own gang.
 */
package com.evdarix.wargame.internet.packet.gang;

import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GangVO;
import com.brivadex.pgame.game.protobuf.GangBuffer;
import com.brivadex.pgame.game.protobuf.GangResponseBuffer;

import java.util.Map;

public class GangUpGangSkillLevelPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> values) throws Exception {

	}

	@Override
	public void fromServerProto(byte[] response) throws Exception {
		GangResponseBuffer.GangInfoProto gip = GangResponseBuffer.GangInfoProto.parseFrom(response);
		if (gip.hasUserGang()) {
			UserCenter.getInstance().getUserGang().update(gip.getUserGang());
		}
		for (GangBuffer.GangProto gp : gip.getGangList()) {
			// Entries that have an id go through the usual get-or-create path in the shared gang
			// map.
			if (gp.hasId()) {
				GangVO vo = SystemVOCache.getInstance().gangVOMap.get(gp
						.getId());
				if (vo == null) {
					vo = new GangVO();
					SystemVOCache.getInstance().gangVOMap.put(gp.getId(),
							vo);
				}
				vo.update(gp);
			}else {
				// without an id the entry belongs to the user's own gang
				SystemVOCache.getInstance().gangVOMap.
				get(UserCenter.getInstance()
						.getUserGang().gangId).update(gp);
			}
			
		}
		if(gip.hasSyn())
			UserCenter.getInstance().getHost().updateData(gip.getSyn());
		// The tip is shown after all state updates and before listeners run, on every successful
		// parse, whatever the reply contains.
		EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.upLevelSuccess, 0, 200);
		for (ResponseListener listener : listeners) {
			listener.onResponse();
		}
		listeners.clear();
	}

	@Override
	public int getProtoId() {
		return 593922;
	}
	
	/**.
	 * type 技能类型
	 * @see com.evdarix.wargame.internet.packet.BasePacket#toServer(java.lang.Object[])
	 */
	@Override
	public void toServer(Object... param) {
		valueMap.clear();
		// type is the only request field; the cleared valueMap carries nothing else.
		valueMap.put("type", param[0]);
		this.toServerNormal(valueMap);
	}

}
