/*
 * Config for one inspire option: an attack value, a cost and a duration. The values are read from
 * protobuf, and each one is set only when present.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.InspironBuffer;

public class InspironModel extends BaseModel {
    public double attack;
    public int cost;
    public int lastTime;

    public InspironModel(Object id) {
        super(id);
    }

    public static InspironModel byId(int id) {
        return ModelLibrary.getInstance().getModel(InspironModel.class, id);
    }

    /**
     * Returns the first model that ModelLibrary.all reports for this class, so which one counts as
     * default depends on that order. It returns null when no model is loaded, and callers must
     * handle that.
     */
    public static InspironModel getDefaultModle() {
        BaseModel[] ma = ModelLibrary.getInstance().all(InspironModel.class);

        return ma.length > 0 ? (InspironModel) ma[0] : null;
    }

    /**
     * Parsing errors propagate. Fields the record lacks keep earlier values, which is 0 on a fresh
     * instance.
     */
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        InspironBuffer.InspironProto proto = InspironBuffer.InspironProto.parseFrom(bytes.toByteArray());
        if (proto.hasId())
            this.id = proto.getId();
        if (proto.hasAttack())
            this.attack = proto.getAttack();
        if (proto.hasCost()) {
            this.cost = proto.getCost();
        }
        if (proto.hasLastTime())
            this.lastTime = proto.getLastTime();
    }

}
