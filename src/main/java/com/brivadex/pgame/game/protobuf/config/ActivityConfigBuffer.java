/*
 * Holds activity configuration as plain public fields. ActivityConfigProto carries one activity's
 * id, start and end values, texts, flags and priority, plus a list of BtnMsg buttons and a list of
 * reward integers. Both classes pass their own field names to the AbstractMessage constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class ActivityConfigBuffer
{

    public static final class ActivityConfigProto extends AbstractMessage
    {
        public static final class BtnMsg extends AbstractMessage
        {
            public BtnMsg()
            {
                // These two names match the two public fields below, in the same order.
                super("text", "action");
            }

            public String text;

            public String action;
        }

        public ActivityConfigProto()
        {
            // The thirteen names listed here match the thirteen public fields declared below, one
            // for one and in declaration order, so keep the list and the fields in step when
            // changing either.
            super("id", "start", "end", "openCondition", "type", "desc",
                  "isOpen", "activityType", "title", "btns", "reward", "isImmediate",
                  "priority");
        }

        public int id;

        public long start;

        public long end;

        public String openCondition;

        public int type;

        public String desc;

        public int isOpen;

        public int activityType;

        public String title;

        /**
         * Both lists start empty rather than null, so callers can add to them or iterate them on a
         * fresh instance.
         */
        public List<BtnMsg> btns = new ArrayList<BtnMsg>();

        public List<Integer> reward = new ArrayList<Integer>();

        public int isImmediate;    //是否弹出跳转活动

        public int priority;  // 活动优先级排序权重
    }
}
