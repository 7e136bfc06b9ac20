/*
 * Holds the level requirement and the reward list for one reward entry, read through a
 * stream-based protobuf reader. duckAssignProtobuf copies every proto drop into a SingleDrop array
 * in the same order.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.InvitaRewardBufferLite;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class InvitaRewardModel extends BaseModel {

    /**
     * This is a non-static inner class, so each instance is tied to an InvitaRewardModel. This
     * class creates them only from inside duckAssignProtobuf.
     */
    public class SingleDrop {
        public int resourceType;//资源的类型
        public int resourceId;//资源id
        public int num;//资源数量
    }
    public int limitLevel;
    public SingleDrop[] rewardContent;

    public InvitaRewardModel(Object id) {
        super(id);
    }

    public static InvitaRewardModel byId(int id) {
        return ModelLibrary.getInstance().getModel(InvitaRewardModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        InvitaRewardBufferLite.InvitaRewardProtoLite proto = new InvitaRewardBufferLite.InvitaRewardProtoLite();
        try {
            proto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Unlike the has-checked models, id and limitLevel are copied without any check, so a
        // field missing from the record becomes the proto's value.
        this.id = proto.id;
        this.limitLevel = proto.limitLevel;

        // The array is sized to the proto list and then filled index by index, so an empty list
        // gives a zero-length array rather than null.
        this.rewardContent = new SingleDrop[proto.rewardContent.size()];
        for (int i = 0; i < proto.rewardContent.size(); i++) {
            InvitaRewardBufferLite.SingleDropLite custom = proto.rewardContent.get(i);
            SingleDrop sd = new SingleDrop();
            sd.resourceType = custom.resourceType;
            sd.resourceId = custom.resourceId;
            sd.num = custom.num;
            this.rewardContent[i] = sd;
        }
    }
}
