/*
 * Declares a round-reward config record with an id, a description and a reward list, passing those
 * field names in order to AbstractMessage's constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.List;

public final class IndianaRoundRewardBuffer {
    public static final class IndianaRoundRewardProto extends AbstractMessage {
        public int id;
        public String desc;
        public List<QuestBuffer.SingleReward> rewards;
        public IndianaRoundRewardProto() {
            super("id", "desc", "rewards");
        }
    }
}
