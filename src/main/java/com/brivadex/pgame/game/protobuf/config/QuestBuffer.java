/*
 * Declares quest configuration records as plain classes with public fields, each handing the names
 * of its own fields to the AbstractMessage constructor. A QuestProto holds a quest's settings and
 * keeps its rewards as a list of SingleReward entries.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class QuestBuffer {




    public static final class QuestProto extends AbstractMessage {
        public int id;
        public String title;
        public String type;
        public int groupId;
        public int limitQuestId;
        public int nextQuestId;
        public int limitLevel;
        public int limitCheckpoint;
        public int startNpc;
        public int endNpc;
        public String action;
        public String condition;
        public int target;
        public int threshold;
        public int cash;
        public int xp;
        /**
         * Starts as an empty ArrayList, so a new quest has no rewards, and callers can add to the
         * list without a null check.
         */
        public List<SingleReward> rewards = new ArrayList<SingleReward>();
        public String talk1;
        public String talk2;
        public String talk3;
        public int frontQuestId;
        public String quality;
        public int complateAnOnceCoin;

        public QuestProto() {
            // These names match the declared fields one for one and in the same order, rewards
            // included; keep them in step when a field is added, renamed or moved.
            super("id",
                    "title",
                    "type",
                    "groupId",
                    "limitQuestId",
                    "nextQuestId",
                    "limitLevel",
                    "limitCheckpoint",
                    "startNpc",
                    "endNpc",
                    "action",
                    "condition",
                    "target",
                    "threshold",
                    "cash",
                    "xp",
                    "rewards",
                    "talk1",
                    "talk2",
                    "talk3",
                    "frontQuestId",
                    "quality",
                    "complateAnOnceCoin"
            );
        }
    }

    public static final class SingleReward extends AbstractMessage {
        public int resourceType;
        public int resourceId;
        public int num;

        public SingleReward() {
            // Lists the three reward fields in declaration order, as QuestProto does for its own.
            super("resourceType",
                    "resourceId",
                    "num"
            );
        }
    }
}
