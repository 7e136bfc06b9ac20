/*
 * Holds a child chapter's configuration, filled from protobuf bytes and shown as a general head
 * image. Unlike the has-checked models, duckAssignProtobuf copies every field unconditionally, so
 * absent fields take the proto getters' defaults. The repeated drop and guards lists are unboxed
 * into fresh int arrays sized from their counts.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.ChildChapterBuffer;

public class ChildChapterModel extends BaseModel implements DrawableImplement {
    public ChildChapterModel(Object id) {
        super(id);
    }

    public static ChildChapterModel byId(int id) {
        return ModelLibrary.getInstance().getModel(ChildChapterModel.class, id);
    }

    public String name;
    public String asset;
    public int[] drop;
    public int anuId;
    public String bg;
    public String dropDesc;
    public String tip;
    public int farmId;
    public int[] guards;

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        ChildChapterBuffer.ChildChapterProto proto = ChildChapterBuffer.ChildChapterProto.parseFrom(byteString);

        this.id = proto.getId();
        this.name = proto.getName();
        this.asset = proto.getAsset();
        this.dropDesc = proto.getDropDesc();
        this.tip = proto.getTip();
        this.farmId = proto.getFarmId();
        // The length comes from getDropCount and the loop walks getDropList, so the array is
        // filled exactly; a list of [4, 9] yields drop = {4, 9}, and an empty list gives a
        // zero-length array.
        this.drop = new int[proto.getDropCount()];
        int i = 0;
        for (Integer dropItem : proto.getDropList()) {
            this.drop[i] = dropItem;
            i++;
        }
        this.guards = new int[proto.getGuardsCount()];
        i = 0;
        for (Integer guardsItem : proto.getGuardsList()) {
            this.guards[i] = guardsItem;
            i++;
        }
        this.anuId = proto.getAnuId();
        this.bg = proto.getBg();

    }

    @Override
    public AdvancedTextureRegionDrawable getDrawable() {
        // The image is looked up by asset through ImageLoader.getGeneralHead, so asset must be
        // assigned before drawing.
        return ImageLoader.getGeneralHead(asset);
    }
}
