/*
 * Holds one quest target config row read from a TargetBuffer proto: text fields, a quest id and a
 * reward list. duckAssignProtobuf fills every field from the serialized bytes, and getRewardDesc
 * builds display text from the rewards array that this fill creates, so it has to run after the
 * fill. byId fetches the loaded instance from the shared ModelLibrary by key.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.TargetBuffer;

import java.io.ByteArrayInputStream;

public class TargetModel extends BaseModel {

	public int questId;
	public String title;
	public String info;
	public String desc;
	public String rewardDesc;
	public String action;
	public RewardProInfo.SingleRewardInfo[] rewards;
	
	public TargetModel(Object key) {
		super(key);
	}
	
	public static TargetModel byId(int questId) {
		TargetModel tmodel = ModelLibrary.getInstance().getModel(TargetModel.class, questId);
		return tmodel;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		TargetBuffer.TargetProto target = new TargetBuffer.TargetProto();
		// A failed read is passed on to the caller, so the fields below are never filled from a
		// partly read or empty proto.
		try {
			target.readFrom(new ByteArrayInputStream(bs.toByteArray()));
		} catch (Exception e) {
			throw e;
		}
		
		this.id = target.id;
		this.title = target.title;
		this.info = target.info;
		this.desc = target.desc;
		this.rewardDesc = target.rewardDesc;
		this.action = target.action;
		this.questId = target.questId;
		// The array is sized from the proto reward list, so an empty list gives an empty array
		// rather than null, and the counter below fills it in list order.
		rewards = new RewardProInfo.SingleRewardInfo[target.rewards.size()];
		// This index is a local, and from here on it hides the inherited id field inside the
		// method.
		int id =0 ;
		for (TargetBuffer.TargetProto.SingleReward reward : target.rewards) {
			RewardProInfo.SingleRewardInfo singleRewardInfo = new RewardProInfo.SingleRewardInfo();
			singleRewardInfo.resource = reward.resourceType;
			singleRewardInfo.resourceId = reward.resourceId;
			singleRewardInfo.num = reward.num;
			rewards[id] = singleRewardInfo;
			
			id++;
		}
	}
	
	public String getRewardDesc() {
		// Each reward appends its name, " + " and its count, in array order; an empty array
		// returns the empty string, e.g. one reward with num 5 gives its name followed by " + 5".
		String str = "";
		if(rewards.length > 0)
			for (RewardProInfo.SingleRewardInfo reward : rewards) {
				str += reward.getName() + " + " + reward.num;
			}
		return str;
	}
}
