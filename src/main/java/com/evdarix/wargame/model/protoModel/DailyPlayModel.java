/*
 * Holds a daily play entry's run count, description and list of rewards, each reward being a type,
 * an id and a count. duckAssignProtobuf parses the bytes, then builds one RewardDescVo per drop
 * entry by handing it the nested RewardDescProto through update. RewardDescVo is an inner,
 * non-static class, so each instance is tied to the model that created it.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.BaseVO;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.DailyPlayBuffer;

public class DailyPlayModel extends BaseModel {

    public RewardDescVo[] drops;
    public int times;
    public String desc;

    public DailyPlayModel(Object id) {
        super(id);
    }

    public static DailyPlayModel byId(int id) {
        return ModelLibrary.getInstance().getModel(DailyPlayModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        DailyPlayBuffer.DailyPlayProto proto = null;
        try {
            proto = DailyPlayBuffer.DailyPlayProto.parseFrom(byteString.toByteArray());
        } catch (InvalidProtocolBufferMicroException e) {
            e.printStackTrace();
        }
        id = proto.getId();
        times = proto.getTimes();
        // The drops array is rebuilt from scratch on each call and sized to the drop list, so
        // earlier rewards are replaced; an empty list gives a zero-length array.
        if (proto.getDropList() != null) {
            drops = new RewardDescVo[proto.getDropList().size()];
            for (int i = 0; i < proto.getDropList().size(); i++) {
                DailyPlayBuffer.DailyPlayProto.RewardDescProto rp = proto.getDropList().get(i);
                RewardDescVo descVo = new RewardDescVo();
                descVo.update(rp);
                drops[i] = descVo;
            }
        }
        desc = proto.getDesc();
    }

    public class RewardDescVo extends BaseVO {
        public int rewardType;
        public int rewardId;
        public int rewardCount;

        /**
         * Copies only the fields the proto marks present; absent ones stay zero on the fresh
         * RewardDescVo that duckAssignProtobuf passes in.
         */
        public void update(DailyPlayBuffer.DailyPlayProto.RewardDescProto proto) {
            if (proto.hasRewardType()) {
                rewardType = proto.getRewardType();
            }
            if (proto.hasRewardId()) {
                rewardId = proto.getRewardId();
            }
            if (proto.hasRewardCount()) {
                rewardCount = proto.getRewardCount();
            }
        }
    }

}
