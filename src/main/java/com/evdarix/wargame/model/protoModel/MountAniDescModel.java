/*
 * Decodes a mount animation description into comma-separated lists of files and textures plus six
 * integer asspot values. duckAssignProtobuf reads the bytes into a new proto, copies its fields
 * and splits the two strings into arrays, so anuFiles and textures are refreshed on each
 * successful decode.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.MountAniDescBuffer;

import java.io.ByteArrayInputStream;

public class MountAniDescModel extends BaseModel {
    
    public MountAniDescModel(Object primaryValue) {
        super(primaryValue);
    }
    
    public static MountAniDescModel byId(int id) {
        return ModelLibrary.getInstance().getModel(MountAniDescModel.class, id);
    }

    /**
     * Six fixed indexes, 0 through 5: idle then walk, each in back, front, side order.
     */
    public static final int ANU_INDEX_IDLE_BACK = 0;
    public static final int ANU_INDEX_IDLE_FRONT = 1;
    public static final int ANU_INDEX_IDLE_SIDE = 2;
    public static final int ANU_INDEX_WALK_BACK = 3;
    public static final int ANU_INDEX_WALK_FRONT = 4;
    public static final int ANU_INDEX_WALK_SIDE = 5;

    /**
     * The raw comma-joined string is kept private, and callers see the split anuFiles instead.
     */
    private String anuFile;
    public String[] anuFiles;
    public String anuTextures;
    public String[] textures;
    public int asspotFrontI, asspotBackI, asspotSideI, asspotFrontW, asspotBackW, asspotSideW;
    
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        
        MountAniDescBuffer.MountAniDescProto mountAniDescProto = new MountAniDescBuffer.MountAniDescProto();
        try {
            // Read errors are passed on to the caller, so no field is taken from a partly read proto.
            mountAniDescProto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        this.id = mountAniDescProto.id;
        this.anuFile = mountAniDescProto.anuFile;
        // String.split drops trailing empty strings, so "a,b," gives two entries and "a,b,c" gives
        // three.
        this.anuFiles = anuFile.split(",");
        this.anuTextures = mountAniDescProto.anuTextures;
        // Split the same way, so textures and anuFiles are each sized by their own comma counts.
        this.textures = anuTextures.split(",");
        this.asspotFrontI = mountAniDescProto.asspotFrontI;
        this.asspotBackI = mountAniDescProto.asspotBackI;
        this.asspotSideI = mountAniDescProto.asspotSideI;
        this.asspotFrontW = mountAniDescProto.asspotFrontW;
        this.asspotBackW = mountAniDescProto.asspotBackW;
        this.asspotSideW = mountAniDescProto.asspotSideW;
        

    
    }
    
    
}
