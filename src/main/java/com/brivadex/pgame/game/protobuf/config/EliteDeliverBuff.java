/*
 * Defines elite-delivery config records held in public fields. Each EliteDeliverProto has an id, a
 * list of GuardLevel entries and a list of integer drops, and each GuardLevel pairs a guard list
 * with a frontFarm value. Each constructor passes its field names to AbstractMessage in
 * declaration order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class EliteDeliverBuff {

    public final static class EliteDeliverProto extends AbstractMessage {

        public EliteDeliverProto() {
            super("id", "guardsLevel", "drop");
        }

        public int id;

        public List<GuardLevel> guardsLevel = new ArrayList<GuardLevel>();

        public List<Integer> drop = new ArrayList<Integer>();


        /**
         * Nested record for one guardsLevel entry; its two field names go to AbstractMessage in
         * declaration order.
         */
        public final static class GuardLevel extends AbstractMessage {

            public GuardLevel() {
                super("guards", "frontFarm");
            }

            public List<Integer> guards = new ArrayList<Integer>();

            public int frontFarm;

        }


    }


}
