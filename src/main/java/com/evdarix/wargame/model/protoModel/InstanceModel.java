/*
 * Describes one instance: its name, description, neighbouring ids, the ids of the dungeons it
 * holds and two asset names. byId and all read the instances held by ModelLibrary, and
 * duckAssignProtobuf fills one from protobuf bytes. The asset names are later turned into
 * drawables under "data/instance/", with a ".jpg" suffix for the background and ".png" for the
 * name image.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.new_ui.module.InstanceModule;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.InstanceBuffer;

import java.util.ArrayList;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class InstanceModel extends BaseModel implements DrawableImplement {

    public String name;   //名称
    public String desc;   //描述
    public int pre;
    public int next;
    public List<Integer> dungeons;  //副本列表
    public String asset;
    public String nameAsset;

    public InstanceModel(Object id) {
        super(id);
    }

    public static InstanceModel byId(int id) {
        return ModelLibrary.getInstance().getModel(InstanceModel.class, id);
    }

    /**
     * Copies the library's array into a new libGDX Array in the same order, so callers may modify
     * the result without touching the library.
     */
    public static Array<InstanceModel> all() {
        Array<InstanceModel> list = new Array<InstanceModel>();
        BaseModel[] models = ModelLibrary.getInstance().all(InstanceModel.class);
        for (int i = 0; i < models.length; i++) {
            list.add((InstanceModel) models[i]);
        }
        return list;
    }


    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        InstanceBuffer.InstanceProto proto = null;

        try {
            proto = InstanceBuffer.InstanceProto.parseFrom(bytes.toByteArray());
        } catch (InvalidProtocolBufferMicroException e) {
            e.printStackTrace();
        }
        if (proto.hasId()) {
            this.id = proto.getId();
        }
        if (proto.hasName()) {
            this.name = proto.getName();
        }
        if (proto.hasDesc()) {
            this.desc = proto.getDesc();
        }
        if (proto.hasPre()) {
            this.pre = proto.getPre();
        }
        if (proto.hasNext())
            this.next = proto.getNext();

        // The list is created once and reused, and clearing it before addAll means a second parse
        // replaces the dungeon ids instead of appending to them.
        if (dungeons == null) {
            dungeons = new ArrayList<Integer>();
        }
        dungeons.clear();
        dungeons.addAll(proto.getDungeonsList());
        if (proto.hasAsset()) {
            this.asset = proto.getAsset();
        }
        if(proto.hasNameAsset())
            this.nameAsset = proto.getNameAsset();
    }

    /**
     * Builds a new drawable on each call from the asset name. For example, asset "a1" gives
     * "data/instance/a1.jpg".
     */
    @Override
    public AdvancedTextureRegionDrawable getDrawable() {
        return new AdvancedTextureRegionDrawable("data/instance/"+asset+".jpg");
    }
    /**
     * Loads the texture through TextureManager under the InstanceModule class name as its key, so
     * it shares that module's texture group. The path uses nameAsset with a ".png" suffix.
     */
    public TextureRegionDrawable getNameDrawable() {
        TextureRegion t=new TextureRegion(TextureManager.getTexture(InstanceModule.class.getName(), "data/instance/" + nameAsset+".png"));
        return new TextureRegionDrawable(t);
    }
}
