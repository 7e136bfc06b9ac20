/*
 * Plain public-field counterparts of the two protobuf messages, with rewardContent holding
 * SingleDropLite entries.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.List;

public class InvitaRewardBufferLite {
    public static final class InvitaRewardProtoLite extends AbstractMessage {
        public int id;
        public int limitLevel;
        public List<InvitaRewardBufferLite.SingleDropLite> rewardContent;

        public InvitaRewardProtoLite() {
            super(new String[]{"id", "limitLevel", "rewardContent"});
        }
    }

    public static final class SingleDropLite extends AbstractMessage {
        public int num;
        public int resourceId;
        public int resourceType;

        public SingleDropLite() {
            // The names are passed in field-number order, matching tags 1 to 3 of SingleDrop.
            super(new String[]{"resourceType", "resourceId", "num"});
        }
    }
}
