/*
 * Holds a drop table, a list of entries each made of a resource type, a resource id and an amount,
 * loaded from protobuf bytes. duckAssignProtobuf copies each SingleDrop into a SingleDropDesc.
 * getDropReward converts those entries into RewardProInfo.SingleRewardInfo objects in the same
 * order.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.DropBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class DropModel extends BaseModel {

    public SingleDropDesc[] drop;

    public DropModel(Object id) {
        super(id);
    }

    public static DropModel byId(int id) {
        return ModelLibrary.getInstance().getModel(DropModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        DropBuffer.DropProto proto = new DropBuffer.DropProto();
        try {
            proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.id = proto.id;
        // The array is rebuilt on every load and sized to dropContent, so its length always equals
        // the number of entries read.
        drop = new SingleDropDesc[proto.dropContent.size()];
        int i = 0;
        for (DropBuffer.SingleDrop s : proto.dropContent) {
            SingleDropDesc sdd = new SingleDropDesc();
            sdd.num = s.num;
            sdd.resourceId = s.resourceId;
            sdd.resourceType = s.resourceType;
            drop[i] = sdd;
            i++;
        }
    }

    class SingleDropDesc {
        public int resourceId;
        public int resourceType;
        public int num;
    }


    /**
     * 获得掉落。
     */
    public RewardProInfo.SingleRewardInfo[] getDropReward() {
        // Makes new reward objects on each call and maps resourceType onto the resource field;
        // drop must be loaded first, and two entries give a two-element array in the same order.
        RewardProInfo.SingleRewardInfo[] srs = new RewardProInfo.SingleRewardInfo[drop.length];
        for (int i = 0; i < srs.length; i++) {
            srs[i] = new RewardProInfo.SingleRewardInfo();
            srs[i].num = this.drop[i].num;
            srs[i].resource = this.drop[i].resourceType;
            srs[i].resourceId = this.drop[i].resourceId;
        }
        return srs;
    }
}
