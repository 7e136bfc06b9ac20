/*
 * Holds a single text message keyed by id, filled from protobuf bytes and looked up through
 * ModelLibrary. duckAssignProtobuf reads the bytes into a fresh proto through an input stream and
 * then copies its public id and text fields. A read IOException is printed rather than thrown.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.CommodityMessageBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class CommodityMessageModel extends BaseModel {
    public String text;

    public CommodityMessageModel(Object id) {
        super(id);
    }

    public static CommodityMessageModel byId(int id) {
        return ModelLibrary.getInstance().getModel(CommodityMessageModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        CommodityMessageBuffer.CommodityMessageProto proto = new CommodityMessageBuffer.CommodityMessageProto();
        try {
            proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.id = proto.id;
        this.text = proto.text;
    }
}
