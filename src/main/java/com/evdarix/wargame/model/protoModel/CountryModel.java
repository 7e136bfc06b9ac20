/*
 * Holds a country's name, description and asset name, filled from protobuf bytes.
 * duckAssignProtobuf reads into a fresh proto and copies all four public fields unconditionally. A
 * read IOException is printed, not thrown.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.CountryBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class CountryModel extends BaseModel {
    public String name;
    public String desc;
    public String asset;

    public CountryModel(Object id) {
        super(id);
    }

    /**
     * Returns the instance the shared library holds for this class and id.
     */
    public static CountryModel byId(int id) {
        return ModelLibrary.getInstance().getModel(CountryModel.class, id);
    }


    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        CountryBuffer.CountryProto proto = new CountryBuffer.CountryProto();
        try {
            proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.id = proto.id;
        this.name = proto.name;
        this.desc = proto.desc;
        this.asset = proto.asset;
    }

}
