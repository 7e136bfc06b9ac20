/*
 * Config model holding a dialog text and a reward for one id, decoded from a protobuf message. The
 * reward is wrapped in a RewardProInfo built from the nested proto.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.RobRandomBuffer;

/**
 * 抢购特殊奖励Model
 */
public class RobRandomModel extends BaseModel {
    //对话文本
    public String talkContent;
    //概率特殊奖励
    public RewardProInfo reward;
  
	public RobRandomModel(Object duckOwner) {
		super(duckOwner);
	}
	
	public static RobRandomModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				RobRandomModel.class, id);
	}
	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		RobRandomBuffer.RobRandomProto proto = RobRandomBuffer.RobRandomProto.parseFrom(message.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		
		if (proto.hasTalkContent()) {
			this.talkContent = proto.getTalkContent();
		}
		
		// Without a reward in the message the field keeps its old value, which is null on a new
		// instance, so readers must handle a missing reward.
		if (proto.hasReward()) {
			this.reward = new RewardProInfo(proto.getReward());
		}
	}
}
