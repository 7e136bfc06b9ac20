/*
 * Describes a decoration item: display text, asset and quality, attribute names and values, price,
 * duration, cost and unlock data, plus an animation. duckAssignProtobuf copies optional scalar
 * fields only when they are present, rebuilds the attribute arrays from the repeated fields, and
 * expands the anu and texture names into full paths under new_ui/decorate/. getDrawable turns
 * asset into an image through ImageLoader. getAnuActor builds an animated actor from the stored
 * anu and texture paths, so both must be assigned first.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.DecorationBuffer;

public class DecorationModel extends BaseModel implements DrawableImplement {
    public String name;
    public String desc;
    public String asset;
    public String quality;
    public String[] attribute;
    public double[] attrValue;
    public int sellCash;
    public long duration;
    public int costFeats;
    public int condition;
    public int display;
    public int level;
    public String anu;
    public String texture;

    public DecorationModel(Object id) {
        super(id);
    }

    public static DecorationModel byId(int id) {
        return ModelLibrary.getInstance().getModel(DecorationModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        DecorationBuffer.DecorationProto proto = null;
        try {
            proto = DecorationBuffer.DecorationProto.parseFrom(byteString.toByteArray());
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
            // Turns <br> markers into newlines for display, so "Rare<br>Gold" becomes
            // "Rare\nGold".
            this.desc = proto.getDesc().replace("<br>", "\n");
        }
        if (proto.hasAsset()) {
            this.asset = proto.getAsset();
        }
        if (proto.hasQuality()) {
            this.quality = proto.getQuality();
        }
        // Each array is sized from its own repeated count, so it holds exactly as many entries as
        // its field, and an absent field yields an empty array.
        this.attribute = new String[proto.getAttributeCount()];
        for (int i = 0; i < proto.getAttributeCount(); i++) {
            this.attribute[i] = proto.getAttribute(i);
        }
        this.attrValue = new double[proto.getAttrValueCount()];
        for (int i = 0; i < proto.getAttrValueCount(); i++) {
            this.attrValue[i] = proto.getAttrValue(i);
        }
        if (proto.hasSellCash()) {
            this.sellCash = proto.getSellCash();
        }
        if (proto.hasDuration()) {
            this.duration = proto.getDuration();
        }
        if (proto.hasCostFeats()) {
            this.costFeats = proto.getCostFeats();
        }
        if (proto.hasCondition()) {
            this.condition = proto.getCondition();
        }
        if (proto.hasDisplay()) {
            this.display = proto.getDisplay();
        }
        if (proto.hasLevel()) {
            this.level = proto.getLevel();
        }
        if (proto.hasAnu()) {
            // A stored name such as "ring" becomes "new_ui/decorate/ring.anu"; the texture below
            // gets the same directory with a .png suffix.
            this.anu = "new_ui/decorate/" + proto.getAnu() + ".anu";
        }
        if (proto.hasTexture()) {
            this.texture = "new_ui/decorate/" + proto.getTexture() + ".png";
        }

    }

    @Override
    public AdvancedTextureRegionDrawable getDrawable() {
        return ImageLoader.getDecoration(asset);
    }

    /**
     * Creates a new actor on each call and passes the texture path as a one-element array; anu and
     * texture stay null unless the proto carried them.
     */
    public Actor getAnuActor() {
        return new MSimpleActor(anu, new String[]{texture});
    }
}
