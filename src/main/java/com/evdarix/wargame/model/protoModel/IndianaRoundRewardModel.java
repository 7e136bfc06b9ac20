/*
 * Holds the description and the reward list for one round entry, read from a protobuf record.
 * duckAssignProtobuf reads the record through a stream-based readFrom and checks id and desc by
 * name. It copies each reward into a RewardProInfo.SingleRewardInfo.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.IndianaRoundRewardBuffer;

import java.io.ByteArrayInputStream;

public class IndianaRoundRewardModel extends BaseModel {
    public String desc;
    public RewardProInfo rewards;
    public IndianaRoundRewardModel(Object id) {
        super(id);
    }


    public static com.evdarix.wargame.model.protoModel.IndianaRoundRewardModel byId(int id) {
        return ModelLibrary.getInstance().getModel(com.evdarix.wargame.model.protoModel.IndianaRoundRewardModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        // The proto is created empty and then filled from a stream, so a read failure propagates
        // out of this method unchanged.
        IndianaRoundRewardBuffer.IndianaRoundRewardProto proto = new IndianaRoundRewardBuffer.IndianaRoundRewardProto();
        try {
            proto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        }catch (Exception e){
            throw e;
        }
        if (proto.has("id")) {
            this.id = proto.id;
        }
        if (proto.has("desc")) {
            this.desc = proto.desc;
        }
        // A new RewardProInfo is built on each call, so repeated parses never share or accumulate
        // reward lists.
        rewards=new RewardProInfo();
        Array<RewardProInfo.SingleRewardInfo> tt=new Array<RewardProInfo.SingleRewardInfo>();
        for(int i=0;i<proto.rewards.size();i++){
            RewardProInfo.SingleRewardInfo t=new RewardProInfo.SingleRewardInfo();
            t.resource=proto.rewards.get( i).resourceType;
            t.resourceId=proto.rewards.get( i).resourceId;
            t.num=proto.rewards.get( i).num;
            tt.add(t);
        }

        // Clearing before addAll makes single hold exactly the entries of this record, in record
        // order. An empty list leaves it empty.
        rewards.single.clear();
        rewards.single.addAll(tt);
    }
}
