/*
 * Defines one config record, DropRateProto, held in public fields, and passes the names of all
 * five fields to AbstractMessage in declaration order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

public final class DropRateBuffer {

    public final static class DropRateProto extends AbstractMessage {

        public DropRateProto() {
            super("id","resource","resourceId","num","value");
        }
        public int id;

        public String resource;

        public int resourceId;

        public int num;

        public double value;

    }


}
