/*
 * Decodes a record of three ints (generalNumber, checkpointID and level) keyed by id; byId
 * retrieves a loaded record from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FormationUnlockBuffer;

import java.io.ByteArrayInputStream;

public class FormationUnlockModel extends BaseModel{
    public int generalNumber;
    public int checkpointID;
    public int level;

 
    public FormationUnlockModel(Object o) {
            super(o);
    }
    
    public static FormationUnlockModel byId(int id){
            return ModelLibrary.getInstance().getModel(FormationUnlockModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString value) throws Exception {
    	FormationUnlockBuffer.FormationUnlockProto proto = new FormationUnlockBuffer.FormationUnlockProto();
    	
        // The catch rethrows, so a failed read exits before any field changes.
        try{
                proto.readFrom(new ByteArrayInputStream(value.toByteArray()));
        }catch(Exception e){			
            throw e;
        }
        
        // Fields are copied straight from the proto's public fields with no presence checks.
        this.id = proto.id;
        this.generalNumber = proto.generalNumber;
        this.checkpointID = proto.checkpointID;
        this.level = proto.level;
    }
}
