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
    
    public static MailDeleteTimeModel byId(int id) {
        return (MailDeleteTimeModel) ModelLibrary.getInstance().getModel(MailDeleteTimeModel.class, id);
    }
    
    public int delayDay;
    public String desc;
    
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        MailDeleteTimeBuffer.MailDeleteTimeProto mailDeleteTimeProto = new MailDeleteTimeBuffer.MailDeleteTimeProto();
        try {
            // A read failure is ignored, so id, delayDay and desc take the proto's defaults for
            // any field not yet read.
            mailDeleteTimeProto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
        }
        this.id = mailDeleteTimeProto.id;
        this.delayDay = mailDeleteTimeProto.delayDay;
        this.desc = mailDeleteTimeProto.desc;
    }
    
    
}
