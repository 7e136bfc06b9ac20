/*
 * A BaseModel whose constructor ignores its id argument and whose duckAssignProtobuf accepts bytes
 * without reading them.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;

public class EmptyModel extends BaseModel{

    public EmptyModel(Object _id) {
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) {
    }

}
