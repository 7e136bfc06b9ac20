/*
 * Decodes a magic-rank config row into quality text, a daily number, a skill id and a max flag,
 * each set only when the parsed message carries it.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MagicRankBuffer;

public class MagicRankModel extends BaseModel {
    
    public MagicRankModel(Object primaryValue) {
        super(primaryValue);
    }
    
    /**
     * Fetches the instance the ModelLibrary singleton holds under this class and id.
     */
    public static MagicRankModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MagicRankModel.class, id);
    }
    
    public String quality;
    public int dailyNum;
    public int skillId;
    public boolean max;
    
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        MagicRankBuffer.MagicRankProto aret=MagicRankBuffer.MagicRankProto.parseFrom(bytes.toByteArray());
        if(aret.hasId())this.id=aret.getId();
        if(aret.hasQuality())this.quality = aret.getQuality();
        if(aret.hasDailyNum())this.dailyNum=aret.getDailyNum();
        if(aret.hasSkillId())this.skillId=aret.getSkillId();
        // Only an integer 1 maps to true, and 0 or any other value maps to false.
        if(aret.hasMax())this.max=aret.getMax()==1?true:false;
        
    }
    
    
}
