/*
 * Holds one timed gift bag row read from a TimeGiftBagProto: a seconds value, a description, a
 * gift bag id and a reward list. duckAssignProtobuf copies the scalar fields straight from the
 * parsed proto and turns each proto reward into a RewardProInfo.SingleRewardInfo at the same
 * index. byId looks one row up by key, while getLastGift takes the final entry of ModelLibrary's
 * list for this class.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.TimeGiftBagBuffer;

import java.io.ByteArrayInputStream;

public class TimeGiftBagModel extends BaseModel {

	public int seconds;
	public String desc;
	public RewardProInfo.SingleRewardInfo[] rewards;
	public int giftBagId;
	
	public TimeGiftBagModel(Object key) {
		super(key);
	}
	
	public static TimeGiftBagModel byId(int id) {
		TimeGiftBagModel model = ModelLibrary.getInstance().getModel(TimeGiftBagModel.class, id);
		return model;
	}
	
	public static TimeGiftBagModel getLastGift(){
		BaseModel[] models = ModelLibrary.getInstance().all(TimeGiftBagModel.class);
		// Returns whichever model ModelLibrary.all places last, so the result depends on that
		// array's order; an empty array makes the index -1, which throws
		// ArrayIndexOutOfBoundsException.
		return (TimeGiftBagModel)models[models.length - 1];
	}
	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		TimeGiftBagBuffer.TimeGiftBagProto proto = new TimeGiftBagBuffer.TimeGiftBagProto();
		try {
			// Read errors are passed on to the caller, so no field is taken from a partly filled proto.
			proto.readFrom(new ByteArrayInputStream(bs.toByteArray()));
		} catch (Exception e) {
			throw e;
		}
		
		this.id = proto.id;
		this.seconds = proto.seconds;
		this.giftBagId = proto.giftBagId;
		this.desc = proto.desc;
		rewards = new RewardProInfo.SingleRewardInfo[proto.rewards.size()];
		int id =0 ;
		for (TimeGiftBagBuffer.TimeGiftBagProto.SingleReward reward : proto.rewards) {
			RewardProInfo.SingleRewardInfo singleRewardInfo = new RewardProInfo.SingleRewardInfo();
			singleRewardInfo.resource = reward.resourceType;
			singleRewardInfo.resourceId = reward.resourceId;
			singleRewardInfo.num = reward.num;
			rewards[id] = singleRewardInfo;
			
			id++;
		}
		
	}
	
	
	
}
