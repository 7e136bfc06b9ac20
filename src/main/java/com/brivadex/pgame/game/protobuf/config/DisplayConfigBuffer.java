/*
 * Holds display tuning values in six public int fields, passing their names in declaration order
 * to the AbstractMessage constructor, so the name list matches the fields.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class DisplayConfigBuffer {
   public static final class DisplayConfigProto extends AbstractMessage{
      public int id;
      public int targetFps;
      public int renderUserCountMax;
      public int renderUserCountMin;
      public int reviseRenderCountTime;
      public int defaultRenderUserCount;

      public DisplayConfigProto() {
         super("id", "targetFps", "renderUserCountMax", "renderUserCountMin", "reviseRenderCountTime", "defaultRenderUserCount");
      }
   }
}
