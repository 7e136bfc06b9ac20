/*
 * Decodes a mail-deletion timing row holding a delay in days and a description. duckAssignProtobuf
 * reads the bytes into a new proto object and then copies id, delayDay and desc without presence
 * checks, so each successful call overwrites all three.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MailDeleteTimeBuffer;

import java.io.ByteArrayInputStream;

public class MailDeleteTimeModel extends BaseModel {
    
    public MailDeleteTimeModel(Object primaryValue) {
        super(primaryValue);
    }
    
    /**
     * Returns the instance stored in the ModelLibrary singleton for this class and id.
     */
    public static MailDeleteTimeModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MailDeleteTimeModel.class, id);
    }
    
    public int delayDay;
    public String desc;
    
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        MailDeleteTimeBuffer.MailDeleteTimeProto mailDeleteTimeProto = new MailDeleteTimeBuffer.MailDeleteTimeProto();
        try {
            // Read errors are passed on to the caller, so no field is taken from a partly read proto.
            mailDeleteTimeProto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        // Reached only after readFrom returns normally.
        this.id = mailDeleteTimeProto.id;
        this.delayDay = mailDeleteTimeProto.delayDay;
        this.desc = mailDeleteTimeProto.desc;
    }
    
    
}
