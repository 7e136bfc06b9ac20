/*
 * Holds one config constant string per id, and maps the server's weekday to the config entry that
 * holds that day's icons. getPrefertialIconsByTime asks TimeHelper for the server weekday, turns
 * it into an id with getWeekdayIconsID, and looks that id up with byId. duckAssignProtobuf fills
 * id and constant from protobuf bytes.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.ConfigBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ConfigModel extends BaseModel {
    public String constant;

    public ConfigModel(Object id) {
        super(id);
    }

    public static ConfigModel byId(int id) {
        return ModelLibrary.getInstance().getModel(ConfigModel.class, id);
    }

    /**
     * The weekday ids are offsets from this base, so PREFERTAIL_ICONS_SUN is 11 and
     * PREFERTAIL_ICONS_STA is 17.
     */
    public final static int PREFERTAIL_ICONS_WEEKDAY_BASE = 10;
    public final static int PREFERTAIL_ICONS_SUN = PREFERTAIL_ICONS_WEEKDAY_BASE + 1;
    public final static int PREFERTAIL_ICONS_MON = PREFERTAIL_ICONS_WEEKDAY_BASE + 2;
    public final static int PREFERTAIL_ICONS_TUES = PREFERTAIL_ICONS_WEEKDAY_BASE + 3;
    public final static int PREFERTAIL_ICONS_WED = PREFERTAIL_ICONS_WEEKDAY_BASE + 4;
    public final static int PREFERTAIL_ICONS_THUR = PREFERTAIL_ICONS_WEEKDAY_BASE + 5;
    public final static int PREFERTAIL_ICONS_FRI = PREFERTAIL_ICONS_WEEKDAY_BASE + 6;
    public final static int PREFERTAIL_ICONS_STA = PREFERTAIL_ICONS_WEEKDAY_BASE + 7;

    public final static int FATE_OPENLEVEL_CONFIG = 23;

    public final static int TREASURE_OPENLEVEL_CONFIG = 28;


    public static ConfigModel getPrefertialIconsByTime() {
        return byId(getWeekdayIconsID(TimeHelper.getServerWeekday()));
    }

    /**
     * Adds the weekday to the base with no range check; weekday 1 gives 11 (PREFERTAIL_ICONS_SUN)
     * and weekday 3 gives 13 (PREFERTAIL_ICONS_TUES).
     */
    static private int getWeekdayIconsID(int weekday) {
        return PREFERTAIL_ICONS_WEEKDAY_BASE + weekday;
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        ConfigBuffer.ConfigProto proto = new ConfigBuffer.ConfigProto();
        try {
            proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.id = proto.id;
        this.constant = proto.constant;
    }
}
