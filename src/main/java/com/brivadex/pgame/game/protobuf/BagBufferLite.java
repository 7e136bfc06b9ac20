/*
 * Declares plain data holders: BagProtoLite with bagNum, a content holder whose items list holds
 * item records, and addBagSpaceCount, and BagItemProtoLite with pos, id, type and num. Each
 * constructor passes its field names to AbstractMessage.
 */
package com.brivadex.pgame.game.protobuf;

import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;

import java.util.List;

public class BagBufferLite {

    public static class BagProtoLite extends AbstractMessage {
        public int bagNum;
        public BagContentProtoLite content;
        public int addBagSpaceCount;

        public BagProtoLite() {
            // These names match the public fields above in declaration order; keep them in step
            // when a field is added, renamed or moved.
            super("bagNum", "content", "addBagSpaceCount");
        }

        public static class BagContentProtoLite extends AbstractMessage {
            public List<BagItemProtoLite> items;

            public BagContentProtoLite() {
                super("items");
            }
        }

        public static class BagItemProtoLite extends AbstractMessage {
            public int pos;
            public int id;
            public int type;
            public int num;

            public BagItemProtoLite() {
                super("pos", "id", "type", "num");
            }
        }
    }
}
