/*
 * Applies a lucky draw reply: it syncs the host user, stores the reward, the "one more" flag and
 * the position, then announces the change.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.LuckyDrawResponseBuffer;

import info.u250.c2d.engine.Engine;

/**
 * 幸运大抽奖-返回
 */
public class LuckyDrawResponseVO extends BaseVO {
	public RewardProInfo reward;
	/** 是否可以继续抽奖 */
	public boolean isOneMore;
	
	public int pos;
	
	public void update(LuckyDrawResponseBuffer.LuckyDrawResponseProto p){
		if(p.hasSynUser()){
			// The host user is updated before this object's fields, so listeners of the later
			// event see both sides current.
			UserCenter.getInstance().getHost().updateData(p.getSynUser());
		}
		if(p.hasReward()){
			this.reward = new RewardProInfo(p.getReward());
		}
		if(p.hasIsOneMore()){
			this.isOneMore = p.getIsOneMore();
		}
		if(p.hasPos()){
			this.pos = p.getPos();
		}
		// Fired on every call, after all fields are set, even when the reply carried none of them.
		Engine.getEventManager().fire("LUCKYDRAW_CHANGE");
	}
}
