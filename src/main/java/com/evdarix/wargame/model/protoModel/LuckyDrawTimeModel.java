/*
 * Decodes a lucky-draw timing row: a count, a start and an end time, and a resource id with a cost
 * amount. duckAssignProtobuf copies each field straight from a freshly read proto, so every
 * successful call overwrites all six values, using whatever the proto instance holds for any field
 * the bytes did not set.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.LuckyDrawTimeBuffer;

import java.io.ByteArrayInputStream;

public class LuckyDrawTimeModel extends BaseModel {
    
    public LuckyDrawTimeModel(Object primaryValue) {
        super(primaryValue);
    }
    
    /**
     * Returns the instance the ModelLibrary singleton holds for this class and id.
     */
    public static LuckyDrawTimeModel byId(int id) {
        return ModelLibrary.getInstance().getModel(LuckyDrawTimeModel.class, id);
    }
    
    public int times;
    public long starttime, endtime;
    public int resourceId;
    public int costNum;
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        LuckyDrawTimeBuffer.LuckyDrawTimeProto luckyDrawTimeProto = new LuckyDrawTimeBuffer.LuckyDrawTimeProto();
        try {
            // Read errors are passed on to the caller, so no field is taken from a partly read proto.
            luckyDrawTimeProto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        // There are no presence checks here, unlike the parseFrom-based models, so each value is
        // copied unconditionally.
        this.id = luckyDrawTimeProto.id;
        this.starttime = luckyDrawTimeProto.starttime;
        this.endtime = luckyDrawTimeProto.endtime;
        this.times = luckyDrawTimeProto.times;
        this.resourceId = luckyDrawTimeProto.resourceId;
        this.costNum = luckyDrawTimeProto.costNum;
        
    }
    
    
}
