/*
 * Holds rendering settings (target frame rate, the bounds and default for how many users are
 * rendered, and the interval for revising that count) and mirrors each into a public static. The
 * statics start with built-in defaults and are overwritten whenever duckAssignProtobuf runs. Code
 * that reads them therefore sees the most recently loaded row, whatever its id.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.DisplayConfigBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class DisplayConfigModel extends BaseModel {
    /**
     * These defaults apply until a DisplayConfigModel has been loaded.
     */
    public static int TARGET_FPS = 20;

    public static int RENDER_USER_COUNT_MAX = 300;
    public static int RENDER_USER_COUNT_MIN = 10;
    public static float REVISE_RENDER_COUNT_TIME = 1;
    public static int DEFALUT_RENDER_USER_COUNT = 10;

    public int targetFps;
    public int renderUserCountMax;
    public int renderUserCountMin;
    public int reviseRenderCountTime;
    public int defaultRenderUserCount;

    public DisplayConfigModel(Object id) {
        super(id);
    }

    public static DisplayConfigModel byId(int id) {
        return ModelLibrary.getInstance().getModel(DisplayConfigModel.class, id);
    }

    @Override
    public void duckAssignProtobuf(ByteString byteString) throws Exception {
        DisplayConfigBuffer.DisplayConfigProto proto = new DisplayConfigBuffer.DisplayConfigProto();
        try {
            proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.id = proto.id;
        this.targetFps = proto.targetFps;
        TARGET_FPS = targetFps;
        this.renderUserCountMax = proto.renderUserCountMax;
        RENDER_USER_COUNT_MAX = renderUserCountMax;

        this.renderUserCountMin = proto.renderUserCountMin;
        RENDER_USER_COUNT_MIN = renderUserCountMin;
        this.reviseRenderCountTime = proto.reviseRenderCountTime;
        // The int from the proto is widened to float for the static, so 2 becomes 2.0f.
        REVISE_RENDER_COUNT_TIME = reviseRenderCountTime;
        this.defaultRenderUserCount = proto.defaultRenderUserCount;
        DEFALUT_RENDER_USER_COUNT = defaultRenderUserCount;
    }

}
