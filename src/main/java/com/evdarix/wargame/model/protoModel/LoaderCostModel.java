/*
 * Holds five cost values, for arrest, save, press, ransom and runaway actions. They are read from
 * one protobuf record through a stream-based reader.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.LoaderCostBuffer;

import java.io.ByteArrayInputStream;

public class LoaderCostModel extends BaseModel {
    public int addArrestCost;
    public int addSaveCost;
    public int pressCost;
    public int ransomCost;
    public int runawayCost;

    public LoaderCostModel(Object id) {
        super(id);
    }

    public static LoaderCostModel byId(int id) {
        return ModelLibrary.getInstance().getModel(LoaderCostModel.class, id);
    }

    /**
     * Read failures propagate unchanged. After a successful read, each field is copied without
     * checks, so any field missing from the record takes the proto's value.
     */
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        LoaderCostBuffer.LoaderCostProto proto = new LoaderCostBuffer.LoaderCostProto();
        try {
            proto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        this.id = proto.id;
        this.addArrestCost = proto.addArrestCost;
        this.addSaveCost = proto.addSaveCost;
        this.pressCost = proto.pressCost;
        this.ransomCost = proto.ransomCost;
        this.runawayCost = proto.runawayCost;
    }
}
