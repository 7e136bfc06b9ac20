/*
 * Decodes a lucky-draw config row into its id, description and an ordered array of drop entries,
 * and keeps the decoded proto in the luck field. Instances are fetched through byId, and
 * duckAssignProtobuf must run before dropContent or desc are read, since both start out null.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.LuckyDrawBuffer;

import java.io.ByteArrayInputStream;
import java.util.Random;

public class LuckyDrawModel extends BaseModel {
    private Random random;
    /**
     * Last decoded proto, replaced on each call to duckAssignProtobuf.
     */
    LuckyDrawBuffer.LuckyDrawProto luck;
    
    public SingleDropInfo[] dropContent;
    public String desc;
    
    public LuckyDrawModel(Object primaryValue) {
        super(primaryValue);
        random=new Random();
    }
    
    public static LuckyDrawModel byId(int id) {
        return ModelLibrary.getInstance().getModel(LuckyDrawModel.class, id);
    }
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        luck=new LuckyDrawBuffer.LuckyDrawProto();
        try {
            // Read errors are passed on to the caller, so no field is taken from a partly read proto.
            luck.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        this.id=luck.id;
        this.desc = luck.desc;
        dropContent=new SingleDropInfo[luck.dropContent.size()];
        int i=0;
        for(LuckyDrawBuffer.SingleDrop sd:luck.dropContent){
            SingleDropInfo info=new SingleDropInfo();
            info.resourceId=sd.resourceId;
            info.resourceType=sd.resourceType;
            info.num=sd.num;
            // index is the entry's position in dropContent, so the third drop in the proto gets
            // index 2.
            info.index=i;
            dropContent[i]=info;
            i++;
        }
    }
    
    
    
    /**
     * An inner, not static, class, so every instance holds a reference to the LuckyDrawModel that
     * created it.
     */
    public class SingleDropInfo{
        public int index;
        public int resourceType;
        public int resourceId;
        public int num;
    }
}
