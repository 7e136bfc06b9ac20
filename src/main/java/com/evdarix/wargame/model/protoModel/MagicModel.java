/*
 * Decodes a magic config row into an id, a name and a description, each taken only when present in
 * the parsed message, and byId fetches the stored instance from the ModelLibrary singleton.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MagicBuffer;

public class MagicModel extends BaseModel {
    
    public MagicModel(Object primaryValue) {
        super(primaryValue);
    }
    
    public static MagicModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MagicModel.class, id);
    }
    
    public String name;
    public String desc;
    
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        // Malformed bytes make parseFrom throw before any field changes.
        MagicBuffer.MagicProto aret=MagicBuffer.MagicProto.parseFrom(bytes.toByteArray());
        if(aret.hasId())this.id=aret.getId();
        if(aret.hasName())this.name = aret.getName();
        if(aret.hasDesc())this.desc = aret.getDesc();
        
    }
    
    
}
