/*
 * Holds the animation asset paths for one hero, filled from a protobuf config record. byId fetches
 * the instance kept by ModelLibrary, and duckAssignProtobuf parses the bytes into it. For each
 * field the record carries, duckAssignProtobuf stores the value with the "data/hero/" prefix, and
 * for comma lists it first splits them into arrays and then prefixes each entry in place through
 * addPath. Fields the record lacks keep their earlier value, which is null on a fresh instance.
 * The "_b" fields mirror the plain ones and are filled by the same steps.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FrontHeroAnuBuffer;

public class HeroAnuModel extends BaseModel {
    public String fightFire;
    public String[] fightFireImg;
    public String fightIdle;
    public String[] fightIdleImg;
    public String fightRush;
    public String[] fightRushImg;
    public String fightSkill;
    public String[] fightSkillImg;
    public String fightWound;
    public String[] fightWoundImg;
    public String fightFire_b;
    public String[] fightFire_b_img;
    public String fightIdle_b;
    public String[] fightIdle_b_img;
    public String fightRush_b;
    public String[] fightRush_b_img;
    public String fightSkill_b;
    public String[] fightSkill_b_img;
    public String fightWound_b;
    public String[] fightWound_b_img;
    public String awake;

    public HeroAnuModel(Object id) {
        super(id);
    }

    public static com.evdarix.wargame.model.protoModel.HeroAnuModel byId(int id) {
        return ModelLibrary.getInstance().getModel(com.evdarix.wargame.model.protoModel.HeroAnuModel.class, id);
    }

    /**
     * Rewrites the given array in place and returns nothing, so callers must pass the array
     * already stored in the field. For example, ["a.png", "b.png"] becomes ["data/hero/a.png",
     * "data/hero/b.png"].
     */
    private void addPath(String[] ss) {
        for (int i = 0; i < ss.length; i++) {
            ss[i] = pathStr + ss[i];
        }
    }

    /**
     * Shared prefix for every hero asset path except awake.
     */
    private static final String pathStr = "data/hero/";
    /**
     * Parses the bytes first, so a malformed record throws before any field changes. Each
     * has-check guards one field, and the order of the checks does not affect the result.
     */
    @Override
    public void duckAssignProtobuf(ByteString bytes) throws Exception {
        FrontHeroAnuBuffer.FrontHeroAnuProto proto = FrontHeroAnuBuffer.FrontHeroAnuProto.parseFrom(bytes.toByteArray());
        if (proto.hasId()) {
            this.id = proto.getId();
        }
        if (proto.hasFightRush()) {
            this.fightRush = pathStr + proto.getFightRush();
        }
        if (proto.hasFightRushImg()) {
            // String.split drops trailing empty entries. "a,b," gives two entries, while an empty
            // string gives one empty entry that becomes just "data/hero/".
            this.fightRushImg = proto.getFightRushImg().split(",");
            addPath(fightRushImg);
        }
        if (proto.hasFightIdle()) {
            this.fightIdle = pathStr + proto.getFightIdle();
        }
        if (proto.hasFightIdleImg()) {
            this.fightIdleImg = proto.getFightIdleImg().split(",");
            addPath(fightIdleImg);
        }
        if (proto.hasFightFire()) {
            this.fightFire = pathStr + proto.getFightFire();
        }
        if (proto.hasFightFireImg()) {
            this.fightFireImg = proto.getFightFireImg().split(",");
            addPath(fightFireImg);
        }
        if (proto.hasFightSkill()) {
            this.fightSkill = pathStr + proto.getFightSkill();
        }
        if (proto.hasFightSkillImg()) {
            this.fightSkillImg = proto.getFightSkillImg().split(",");
            addPath(fightSkillImg);
        }
        if (proto.hasFightWound()) {
            this.fightWound = pathStr + proto.getFightWound();
        }
        if (proto.hasFightWoundImg()) {
            this.fightWoundImg = proto.getFightWoundImg().split(",");
            addPath(fightWoundImg);
        }
        if (proto.hasFightRushB()) {
            this.fightRush_b = pathStr + proto.getFightRushB();
        }
        if (proto.hasFightRushBImg()) {
            this.fightRush_b_img = proto.getFightRushBImg().split(",");
            addPath(fightRush_b_img);
        }
        if (proto.hasFightIdleB()) {
            this.fightIdle_b = pathStr + proto.getFightIdleB();
        }
        if (proto.hasFightIdleBImg()) {
            this.fightIdle_b_img = proto.getFightIdleBImg().split(",");
            addPath(fightIdle_b_img);
        }
        if (proto.hasFightFireB()) {
            this.fightFire_b = pathStr + proto.getFightFireB();
        }
        if (proto.hasFightFireBImg()) {
            this.fightFire_b_img = proto.getFightFireBImg().split(",");
            addPath(fightFire_b_img);
        }
        if (proto.hasFightSkillB()) {
            this.fightSkill_b = pathStr + proto.getFightSkillB();
        }
        if (proto.hasFightSkillBImg()) {
            this.fightSkill_b_img = proto.getFightSkillBImg().split(",");
            addPath(fightSkill_b_img);
        }
        if (proto.hasFightWoundB()) {
            this.fightWound_b = pathStr + proto.getFightWoundB();
        }
        if (proto.hasFightWoundBImg()) {
            this.fightWound_b_img = proto.getFightWoundBImg().split(",");
            addPath(fightWound_b_img);
        }
        if(proto.hasAwake()){
            // Awake uses its own directory prefix instead of pathStr.
            this.awake = "data/ani/awake/" + proto.getAwake();
        }
    }
}
