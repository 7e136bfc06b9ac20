/*
 * Pairs a material id with a cost count, built directly from a CostMaterial message rather than
 * from bytes. The constructor copies each field only when the message marks it present, leaving
 * zero otherwise. duckAssignProtobuf does nothing, so the values come only from the constructor's
 * message.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.helper.CostMaterialBuffer;

public class CostMaterialModel extends BaseModel {
    public int materialId;
    public int costNum;

    public CostMaterialModel(CostMaterialBuffer.CostMaterial material) {
        init(material);
    }

    private void init(CostMaterialBuffer.CostMaterial material) {
        if (material.hasMaterialId()) {
            this.materialId = material.getMaterialId();
        }
        if (material.hasCostNum()) {
            this.costNum = material.getCostNum();
        }
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {

    }

}
