/*
 * Describes a daily activity with a name, type code, open time, condition, description and reward,
 * loaded from protobuf bytes. Models are found either by id through ModelLibrary or by type
 * through a linear scan of every loaded DailyModel. The TYPE_ constants are the codes compared
 * against the type field.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.DailyBuffer;

import java.io.ByteArrayInputStream;

public class DailyModel extends BaseModel {

    public String name;
    public int type;
    public String openTime;
    public String condition;
    public String desc;
    public String reward;

    public DailyModel(Object id) {
        super(id);
    }

    public static DailyModel byId(int id) {
        return ModelLibrary.getInstance().getModel(DailyModel.class, id);
    }

    /**
     * Scans ModelLibrary.all in order and returns the first model whose type matches, so if
     * several rows share a type, the earlier one in that array wins. It returns null when none
     * match; byType(TYPE_BOSS) returns the first row with type 5.
     */
    public static DailyModel byType(int type) {
        BaseModel[] all = ModelLibrary.getInstance().all(DailyModel.class);
        for (int i = 0; i < all.length; i++) {
            DailyModel model = (DailyModel) all[i];
            if (model.type == type) {
                return model;
            }
        }
        return null;
    }

    /**
     * 工会对战
     */
    public final static int TYPE_GANG_BATTLE = 1;
    /**
     * 天梯决斗
     */
    public final static int TYPE_PVP_BATTLE = 2;
    /**
     * 章节难度
     */
    public final static int TYPE_CHAPTER = 3;
    /**
     * 藏宝图
     */
    public final static int TYPE_INDIANA = 4;
    /**
     * bossFight
     **/
    public final static int TYPE_BOSS = 5;
    /**
     * 试炼战场
     **/
    public final static int TYPE_TRIAL_BATTLE = 6;

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        DailyBuffer.DailyProto proto = new DailyBuffer.DailyProto();
        try {
            // Read errors are passed on to the caller, so no field is taken from a partly read proto.
            proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
        } catch (Exception e) {
            throw e;
        }
        // Writing id without "this." still sets the inherited field, since this class declares no
        // id of its own.
        id = proto.id;
        this.name = proto.name;
        this.type = proto.type;
        this.openTime = proto.openTime;
        this.condition = proto.condition;
        this.desc = proto.desc;
        this.reward = proto.reward;
    }
}
