/*
 * Holds one activity reward tier: a condition string, two description texts and a list of reward
 * entries, all decoded from a protobuf ByteString. byId and getAllConfig read records from the
 * shared ModelLibrary. duckAssignProtobuf parses the bytes and turns each proto reward entry into
 * a RewardDescVo through that object's update method.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.ActivityRewardV2Buffer;

public class ActivityRewardV2Model extends BaseModel {
    public String condition;// 达到条件(日|月),连续签到用(日)，累计签到用(月)",
    public String conditionDesc;// 条件描述",
    public String giftsDesc;// gifts描述",
    public RewardDescVo[] rewards;// 奖励描述",

    public static ActivityRewardV2Model byId(int id) {
        ActivityRewardV2Model model =  ModelLibrary.getInstance().getModel(ActivityRewardV2Model.class, id);
        return model;
    }

    public ActivityRewardV2Model(Object json) {
        super(json);
    }

    /**
     * Copies the library's records into a fresh typed array with the same length and order. Each
     * cast assumes that every entry stored under this class is an ActivityRewardV2Model.
     */
    public static ActivityRewardV2Model[] getAllConfig() {
        BaseModel[] models = ModelLibrary.getInstance().all(ActivityRewardV2Model.class);
        ActivityRewardV2Model[] data = new ActivityRewardV2Model[models.length];
        for (int i = 0; i < data.length; ++i) {
            data[i] = (ActivityRewardV2Model) models[i];
        }
        return data;
    }

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
        ActivityRewardV2Buffer.ActivityRewardV2Proto proto = null;
        try {
            proto = ActivityRewardV2Buffer.ActivityRewardV2Proto.parseFrom(byteString.toByteArray());
        } catch (InvalidProtocolBufferMicroException e) {
            e.printStackTrace();
        }
        this.id = proto.getId();
        this.condition  = proto.getCondition();
        this.conditionDesc  = proto.getConditionDesc();
        this.giftsDesc = proto.getGiftsDesc();
        // Each proto reward becomes its own new RewardDescVo, so the array index matches the proto
        // list index. A null list leaves rewards unchanged.
        if(proto.getRewardsList()!=null) {
        	this.rewards = new RewardDescVo[proto.getRewardsList().size()];
        	for(int i = 0; i < proto.getRewardsList().size(); ++i) {
        		RewardDescVo vo = new  RewardDescVo();
        		vo.update(proto.getRewardsList().get(i));
        		this.rewards[i] = vo;
        	}
        }
	}

}
