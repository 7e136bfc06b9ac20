/*
 * Collects the arena reward. The reply may hold arena data, a host sync and the reward itself, and
 * each part is applied only when present. A reward whose description is non-empty is shown as a
 * green floating tip.
 */
package com.evdarix.wargame.internet.packet.arena;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.ArenaGainRewardResponseBuffer;

import java.util.Map;

/**领取奖励*/
public class GainRewardPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		ArenaGainRewardResponseBuffer.ArenaGainRewardResponseProto proto = ArenaGainRewardResponseBuffer.ArenaGainRewardResponseProto.parseFrom(data);
		if(proto.hasArenaProto())
			UserCenter.getInstance().getArena().update(proto.getArenaProto());
		if(proto.hasSyncProto())
			UserCenter.getInstance().getHost().updateData(proto.getSyncProto());
		// Arena and sync updates above are applied before the reward is examined, so they take
		// effect even when no reward or tip follows.
		if(proto.hasReward())
		{
			RewardProInfo info = new RewardProInfo(proto.getReward());
			// An empty description skips the tip only; the updates above still stand.
			if(!info.getDesc().equals(""))
			EffectManager.getInstance().floatTip(info.getDesc(),"green");
		}
	}

	@Override
	public int getProtoId() {
		return 656642;
	}

	@Override
	public void toServer(Object... obj) {
		toServerNormal(null);
	}

}
