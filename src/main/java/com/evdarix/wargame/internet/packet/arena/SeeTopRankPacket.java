/*
 * Asks for the arena ranking between two ranks and passes the returned ArenaRankUserProto to the
 * arena's updateHeros.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.UserArenaBuffer;

import java.util.Map;

/**查看前几名*/
public class SeeTopRankPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		UserArenaBuffer.ArenaRankUserProto proto = UserArenaBuffer.ArenaRankUserProto.parseFrom(data);
		// Arena data must exist before this reply arrives, since updateHeros is called on it
		// directly.
		UserCenter.getInstance().getArena().updateHeros(proto);
	}

	@Override
	public int getProtoId() {
		return 656898;
	}

	@Override
	public void toServer(Object... obj) {
		valueMap.clear();
		valueMap.put("fromRank", obj[0]);
		// toServer(1, 10) sends fromRank 1 and toRank 10; both arguments are required.
		valueMap.put("toRank", obj[1]);
		toServerNormal(valueMap);
	}

}
