/*
 * Holds one checkpoint's configuration row, filled from a protobuf-encoded byte string and looked
 * up by integer id through the shared ModelLibrary. byId only delegates to the library, which is
 * where instances live. duckAssignProtobuf parses the bytes with the micro protobuf parser and
 * copies each field across. Scalar fields are copied only when the proto marks them present, so an
 * absent field keeps its previous value, or the Java default on a fresh instance. The three
 * integer lists are cleared and refilled on each call.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.CheckpointType;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.CheckpointBuffer;

import java.util.ArrayList;
import java.util.List;

public class CheckpointModel extends BaseModel {
    public String desc;
    public CheckpointType type;
    public int level;
    public int limitCheckpoint;
    public int gangLevel;
    public List<Integer> guards;
    public int baseXp;
    public int baseCash;
    public List<Integer> firstPassDrop;
    public List<Integer> drop;
    public int recommendPower;
    public String warbg;
    public String dialogue;

    public CheckpointModel(Object id) {
        super(id);
    }

    /**
     * Returns whatever the library holds for this class and id; CheckpointModel loads nothing
     * itself.
     */
    public static CheckpointModel byId(int id) {
        return ModelLibrary.getInstance().getModel(CheckpointModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        CheckpointBuffer.CheckpointProto proto = null;
        try {
            proto = CheckpointBuffer.CheckpointProto.parseFrom((byteString.toByteArray()));
        } catch (InvalidProtocolBufferMicroException e) {
            e.printStackTrace();
        }
        // Each has-check keeps the earlier value when the field is absent, so reassigning from a
        // sparser record leaves older values in place.
        if (proto.hasId()) {
            this.id = proto.getId();
        }
        if (proto.hasDesc()) {
            this.desc = proto.getDesc();
        }
        if (proto.hasType()) {
            // The raw proto value becomes a CheckpointType through CheckpointType.parse; how an
            // unknown value maps depends on that method.
            this.type = CheckpointType.parse(proto.getType());
        }
        if (proto.hasLevel()) {
            this.level = proto.getLevel();
        }
        if (proto.hasLimitCheckpoint()) {
            this.limitCheckpoint = proto.getLimitCheckpoint();
        }
        if (proto.hasGangLevel()) {
            this.gangLevel = proto.getGangLevel();
        }
        // The lists are created lazily and then reused, and clearing before addAll makes repeated
        // calls replace rather than append: a first call with guards [3, 7] followed by a call
        // with [5] leaves [5].
        if (this.guards == null) {
            this.guards = new ArrayList<Integer>();
        }
        this.guards.clear();
        this.guards.addAll(proto.getGuardsList());
        if (proto.hasBaseXp()) {
            this.baseXp = proto.getBaseXp();
        }
        if (proto.hasBaseCash()) {
            this.baseCash = proto.getBaseCash();
        }
        if (this.firstPassDrop == null) {
            this.firstPassDrop = new ArrayList<Integer>();
        }
        this.firstPassDrop.clear();
        this.firstPassDrop.addAll(proto.getFirstPassDropList());
        if (this.drop == null) {
            this.drop = new ArrayList<Integer>();
        }
        this.drop.clear();
        this.drop.addAll(proto.getDropList());
        if (proto.hasRecommendPower()) {
            this.recommendPower = proto.getRecommendPower();
        }
        if (proto.hasWarbg()) {
            this.warbg = proto.getWarbg();
        }
        if (proto.hasDialogue()) {
            this.dialogue = proto.getDialogue();
        }
    }

}
