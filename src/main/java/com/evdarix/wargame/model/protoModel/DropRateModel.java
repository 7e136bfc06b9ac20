/*
 * Holds one drop-rate row: a resource name, resource id, amount and a double value, loaded from
 * protobuf bytes and looked up by id through ModelLibrary. duckAssignProtobuf reads into a fresh
 * proto and copies every field as is. A read IOException is printed, not thrown.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.DropRateBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class DropRateModel extends BaseModel {

    public String resource;
    public int num;
    public int resourceId;
    public double value;

    public DropRateModel(Object id) {
        super(id);
    }

    public static DropRateModel byId(int id) {
        return ModelLibrary.getInstance().getModel(DropRateModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        DropRateBuffer.DropRateProto proto = new DropRateBuffer.DropRateProto();
        try {
            proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.id = proto.id;
        this.resource = proto.resource;
        this.resourceId = proto.resourceId;
        this.num = proto.num;
        this.value = proto.value;
    }
}
