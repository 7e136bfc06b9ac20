/*
 * Holds instance-related limits and sweep settings read from a protobuf record: reset and war
 * caps, the coin count needed for a sweep reset, sweep round count and time, and the elite sweep
 * interval. byId fetches the instance held by ModelLibrary, and duckAssignProtobuf fills it.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.InstanceConstantBuffer;

public class InstanceConstantModel extends BaseModel {
    public int eliteInstanceResetNumMax;
    public int gangInstanceWarNumMax;
    public int gangInstanceResetNum;
    public int resetSweepNeedCoinNum;
    public int instanceSweepRoundNum;
    public int instanceSweepRoundTime;
    /**
     * The only long field here. It is copied from the proto without any conversion, so it keeps
     * whatever unit the config uses.
     */
    public long eliteSweepInterval;
    public InstanceConstantModel(Object id) {
        super(id);
    }


    public static com.evdarix.wargame.model.protoModel.InstanceConstantModel byId(int id) {
        return ModelLibrary.getInstance().getModel(com.evdarix.wargame.model.protoModel.InstanceConstantModel.class, id);
    }

    /**
     * Each field is assigned only when the record carries it. A missing field therefore keeps its
     * earlier value, which is 0 on a new instance, and callers cannot tell "absent" from "zero".
     */
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        InstanceConstantBuffer.InstanceConstantProto proto = InstanceConstantBuffer.InstanceConstantProto.parseFrom(bytes.toByteArray());
        if (proto.hasId()) {
            this.id = proto.getId();
        }
        if (proto.hasEliteInstanceResetNumMax()) {
            this.eliteInstanceResetNumMax = proto.getEliteInstanceResetNumMax();
        }
        if (proto.hasGangInstanceWarNumMax()) {
            this.gangInstanceWarNumMax = proto.getGangInstanceWarNumMax();
        }
        if (proto.hasGangInstanceResetNum()) {
            this.gangInstanceResetNum = proto.getGangInstanceResetNum();
        }
        if (proto.hasResetSweepNeedCoinNum()) {
            this.resetSweepNeedCoinNum = proto.getResetSweepNeedCoinNum();
        }
        if(proto.hasInstanceSweepRoundNum()){
            this.instanceSweepRoundNum = proto.getInstanceSweepRoundNum();
        }
        if(proto.hasInstanceSweepRoundTime()){
            this.instanceSweepRoundTime = proto.getInstanceSweepRoundTime();
        }
        if(proto.hasEliteSweepInterval()){
            this.eliteSweepInterval = proto.getEliteSweepInterval();
        }
    }

}
