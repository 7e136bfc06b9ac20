/*
 * Holds one activity configuration record that is filled from a protobuf-encoded ByteString and
 * read back from the shared ModelLibrary. byId fetches one record by id, and getAllConfig copies
 * every record registered for this class into a typed array. duckAssignProtobuf decodes the bytes
 * and copies each proto field onto the public fields, turning the reward id list into an int
 * array.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.ActivityConfigV2Buffer;

public class ActivityConfigV2Model extends BaseModel {
    public String title;// 活动名字",
    public String desc;// 活动简介",
    public int[] rewardIds;// 奖励gifts.id",
    public int activityType;// 活动类别(1:连续签到;2:累计签到;3:登录领取;4:成就)",
    public int isOpen;// 是否开放(1:开放;2:关闭)",
    public int activityOverdueType;// 活动过期类型 (1:需领取;2:不需要领取)",
    public String startTime;// 开始日期",
    public String endTime;// 结束日期",
    public int duration;// 活动持续时间",
    public int priority;// "活动优先级",

    public static ActivityConfigV2Model byId(int id){
        ActivityConfigV2Model model =  ModelLibrary.getInstance().getModel(ActivityConfigV2Model.class, id);
        return model;
    }

    public ActivityConfigV2Model(Object json) {
        super(json);
    }

    /**
     * Returns a new array on each call, so callers may reorder it without affecting the array that
     * ModelLibrary.all returned. The elements keep the order that ModelLibrary.all gives.
     */
    public static ActivityConfigV2Model[] getAllConfig() {
        BaseModel[] models = ModelLibrary.getInstance().all(ActivityConfigV2Model.class);
        ActivityConfigV2Model[] data = new ActivityConfigV2Model[models.length];
        for (int i = 0; i < data.length; ++i) {
            // The cast relies on ModelLibrary.all returning only ActivityConfigV2Model instances
            // for this class key; any other type would throw ClassCastException.
            data[i] = (ActivityConfigV2Model) models[i];
        }
        return data;
    }

	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
        ActivityConfigV2Buffer.ActivityConfigV2Proto proto = null;
        try {
            proto = ActivityConfigV2Buffer.ActivityConfigV2Proto.parseFrom(byteString.toByteArray());
        } catch (InvalidProtocolBufferMicroException e) {
            e.printStackTrace();
        }
        this.id = proto.getId();
        this.title = proto.getTitle();
        this.desc = proto.getDesc();
        // The array is rebuilt at the size of the proto list, so a list [101, 205] gives rewardIds
        // {101, 205}. When getRewardIdsList returns null, rewardIds keeps whatever value it
        // already had.
        if(proto.getRewardIdsList()!=null) {
        	this.rewardIds = new int[proto.getRewardIdsList().size()];
        	for(int i = 0; i < proto.getRewardIdsList().size(); ++i) {
        		this.rewardIds[i]= proto.getRewardIdsList().get(i);
        	}
        }
        this.isOpen = proto.getIsOpen();
        this.activityType = proto.getActivityType();
        this.activityOverdueType = proto.getActivityOverdueType();
        this.startTime = proto.getStartTime();
        this.endTime = proto.getEndTime();
        this.duration = proto.getDuration();
        this.priority = proto.getPriority();
	}

}
