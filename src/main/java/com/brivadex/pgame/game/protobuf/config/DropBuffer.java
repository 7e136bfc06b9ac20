/*
 * Defines two config records held in public fields, a drop entry with an id and a list of
 * SingleDrop items, each item being a resource type, resource id and count.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.ArrayList;
import java.util.List;

public final class DropBuffer {

    public final static class DropProto extends AbstractMessage {

        public DropProto() {
            // Passes the field names to AbstractMessage in the order the fields are declared.
            super("id","dropContent");
        }
        public int id;

        public List<SingleDrop> dropContent = new ArrayList<SingleDrop>();

    }

    public final static class SingleDrop extends AbstractMessage {

        public SingleDrop() {
            super("resourceType","resourceId","num");
        }
        public int resourceType;

        public int resourceId;

        public int num;

    }


}
