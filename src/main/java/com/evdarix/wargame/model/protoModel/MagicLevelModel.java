/*
 * Decodes one magic-level config row: a threshold, a rank id, a max flag and seven named double
 * values. Each field is assigned only when the parsed message reports it present, so absent ones
 * keep their current value, which is the Java default on a fresh instance.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MagicLevelBuffer;

public class MagicLevelModel extends BaseModel {
    
    public MagicLevelModel(Object primaryValue) {
        super(primaryValue);
    }
    
    public static MagicLevelModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MagicLevelModel.class, id);
    }
    
    public int threshold;
    public int rankId;
    public boolean max;
    public double poJun;
    public double wuQu;
    public double lianZheng;
    public double wenQu;
    public double luCun;
    public double juMen;
    public double tanLang;
    
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, before any field is
        // touched.
        MagicLevelBuffer.MagicLevelProto aret=MagicLevelBuffer.MagicLevelProto.parseFrom(bytes.toByteArray());
        if(aret.hasId())this.id=aret.getId();
        if(aret.hasThreshold())this.threshold = aret.getThreshold();
        if(aret.hasRankId())this.rankId=aret.getRankId();
        // The wire value is an integer: exactly 1 gives true, and any other number, such as 0 or
        // 2, gives false.
        if(aret.hasMax())this.max=aret.getMax()==1?true:false;
        if(aret.hasPoJun())this.poJun=aret.getPoJun();
        if(aret.hasWuQu())this.wuQu=aret.getWuQu();
        if(aret.hasLianZheng())this.lianZheng=aret.getLianZheng();
        if(aret.hasWenQu())this.wenQu=aret.getWenQu();
        if(aret.hasLuCun())this.luCun=aret.getLuCun();
        if(aret.hasJuMen())this.juMen=aret.getJuMen();
        if(aret.hasTanLang())this.tanLang=aret.getTanLang();
        
    }
    
    
}
