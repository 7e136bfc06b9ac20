/*
 * Holds one level record, with its threshold, next level and growth rate. The values are read
 * through a stream-based protobuf reader and copied with no presence checks.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.LevelBuffer;

import java.io.ByteArrayInputStream;

public class LevelModel extends BaseModel {
    public int threshold;
    public int nextLevel;
    public int growthRate;

    public LevelModel(Object id) {
        super(id);
    }

    public static LevelModel byId(int id) {
        return ModelLibrary.getInstance().getModel(LevelModel.class, id);
    }

    /**
     * Read failures propagate unchanged. After a successful read, all four fields are overwritten
     * with the proto's values.
     */
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        LevelBuffer.LevelProto proto = new LevelBuffer.LevelProto();
        try {
            proto.readFrom(new ByteArrayInputStream(bytes.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        this.id = proto.id;
        this.threshold = proto.threshold;
        this.nextLevel = proto.nextLevel;
        this.growthRate = proto.growthRate;
    }
}
