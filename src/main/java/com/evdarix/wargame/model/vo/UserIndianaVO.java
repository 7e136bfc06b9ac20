/*
 * Holds round, count and casting counters from a server message. The scalar fields change only
 * when the message sets them, while the reward-round list is rebuilt every time. Two events then
 * fire so listeners can refresh.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.utils.Array;
import com.brivadex.pgame.game.protobuf.UserIndianaBuffer;

import info.u250.c2d.engine.Engine;

public class UserIndianaVO extends BaseVO {	
	public int questId;
	public int round;
	public int num;
	public Array<Integer> rewardRound = new Array<Integer>();
	public int castingNum;
	public int sumCastingNum;
	
	public void update(UserIndianaBuffer.UserIndianaProto proto){
		if(proto.hasQuestID()){
			this.questId = proto.getQuestID();
		}
		if(proto.hasRound()){
			this.round = proto.getRound();
		}
		if(proto.hasNum()){
			this.num = proto.getNum();
		}
		// Cleared unconditionally, so a message with no reward rounds leaves the list empty.
		rewardRound.clear();
		for(Integer temp:proto.getRewardRoundList()){
			rewardRound.add(temp);
		}
		if(proto.hasCastingNum()){
			this.castingNum = proto.getCastingNum();
		}
		if(proto.hasSumCastingNum()){
			this.sumCastingNum = proto.getSumCastingNum();
		}
		Engine.getEventManager().fire("INDIANA_CHANGE");
		// Fires on every update, after INDIANA_CHANGE.
		Engine.getEventManager().fire("ASSITANT_EVERYDAY");
	}
}
