/*
 * Defines a protobuf-micro message with id, name, desc, pre, next, a repeated int32 dungeons list,
 * asset and nameAsset, and converts it to and from the protobuf wire format. Every non-list field
 * stores a value next to a has-flag: setters raise the flag, clear methods lower it and restore ""
 * or 0, and only flagged fields are counted and written. The dungeons list counts as unset while
 * empty. parseFrom builds an instance and fills it through mergeFrom, getSerializedSize caches its
 * byte total in cachedSize, and writeTo emits the same fields in field-number order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class EliteInstanceBuffer {

    /**
     * Private, so EliteInstanceBuffer is only a container for the nested message type.
     */
    private EliteInstanceBuffer() {
    }

    public static final class EliteInstanceProto extends MessageMicro {

        // optional int32 id = 1;
        public static final int ID_FIELD_NUMBER = 1;

        /**
         * The has-flag decides serialization, so an id explicitly set to 0 is written and a
         * cleared id is not.
         */
        private boolean hasId;
        private int id_ = 0;

        public boolean hasId() {
            return hasId;
        }

        public int getId() {
            return id_;
        }

        public EliteInstanceProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        public EliteInstanceProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        // optional string name = 2;
        public static final int NAME_FIELD_NUMBER = 2;

        /**
         * Paired with name_, which reads as "" both when unset and when set to ""; only this flag
         * tells the two apart.
         */
        private boolean hasName;
        private String name_ = "";

        public boolean hasName() {
            return hasName;
        }

        public String getName() {
            return name_;
        }

        public EliteInstanceProto setName(String value) {
            hasName = true;
            name_ = value;
            return this;
        }

        public EliteInstanceProto clearName() {
            hasName = false;
            name_ = "";
            return this;
        }

        // optional string desc = 3;
        public static final int DESC_FIELD_NUMBER = 3;

        private boolean hasDesc;
        private String desc_ = "";

        public boolean hasDesc() {
            return hasDesc;
        }

        public String getDesc() {
            return desc_;
        }

        public EliteInstanceProto setDesc(String value) {
            hasDesc = true;
            desc_ = value;
            return this;
        }

        public EliteInstanceProto clearDesc() {
            hasDesc = false;
            desc_ = "";
            return this;
        }

        // optional int32 pre = 4;
        public static final int PRE_FIELD_NUMBER = 4;

        private boolean hasPre;
        /**
         * An int32 like id; setting it to 0 still raises hasPre, so field 4 is written with value
         * 0.
         */
        private int pre_ = 0;

        public boolean hasPre() {
            return hasPre;
        }

        public int getPre() {
            return pre_;
        }

        public EliteInstanceProto setPre(int value) {
            hasPre = true;
            pre_ = value;
            return this;
        }

        public EliteInstanceProto clearPre() {
            hasPre = false;
            pre_ = 0;
            return this;
        }

        // optional int32 next = 5;
        public static final int NEXT_FIELD_NUMBER = 5;

        private boolean hasNext;
        private int next_ = 0;

        public boolean hasNext() {
            return hasNext;
        }

        public int getNext() {
            return next_;
        }

        public EliteInstanceProto setNext(int value) {
            hasNext = true;
            next_ = value;
            return this;
        }

        public EliteInstanceProto clearNext() {
            hasNext = false;
            next_ = 0;
            return this;
        }

        // repeated int32 dungeons = 6;
        public static final int DUNGEONS_FIELD_NUMBER = 6;

        /**
         * Starts as the shared immutable empty list; the first addDungeons replaces it with an
         * ArrayList, and clearDungeons puts the empty list back.
         */
        private java.util.List<Integer> dungeons_ = java.util.Collections
                .emptyList();

        /**
         * Returns the backing list itself, so callers see later additions; it is immutable until
         * the first addDungeons.
         */
        public java.util.List<Integer> getDungeonsList() {
            return dungeons_;
        }

        public int getDungeonsCount() {
            return dungeons_.size();
        }

        public int getDungeons(int index) {
            return dungeons_.get(index);
        }

        /**
         * Overwrites an existing element only; index must be below getDungeonsCount(), since this
         * never grows the list.
         */
        public EliteInstanceProto setDungeons(int index, int value) {
            dungeons_.set(index, value);
            return this;
        }

        public EliteInstanceProto addDungeons(int value) {
            // Adding to the immutable empty list is not possible, so a mutable ArrayList is
            // created the first time.
            if (dungeons_.isEmpty()) {
                dungeons_ = new java.util.ArrayList<Integer>();
            }
            dungeons_.add(value);
            return this;
        }

        public EliteInstanceProto clearDungeons() {
            dungeons_ = java.util.Collections.emptyList();
            return this;
        }

        // optional string asset = 7;
        public static final int ASSET_FIELD_NUMBER = 7;

        private boolean hasAsset;
        private String asset_ = "";

        public boolean hasAsset() {
            return hasAsset;
        }

        public String getAsset() {
            return asset_;
        }

        public EliteInstanceProto setAsset(String value) {
            hasAsset = true;
            asset_ = value;
            return this;
        }

        public EliteInstanceProto clearAsset() {
            hasAsset = false;
            asset_ = "";
            return this;
        }

        // optional string nameAsset = 8;
        public static final int NAMEASSET_FIELD_NUMBER = 8;

        private boolean hasNameAsset;
        private String nameAsset_ = "";

        public boolean hasNameAsset() {
            return hasNameAsset;
        }

        public String getNameAsset() {
            return nameAsset_;
        }

        public EliteInstanceProto setNameAsset(String value) {
            hasNameAsset = true;
            nameAsset_ = value;
            return this;
        }

        public EliteInstanceProto clearNameAsset() {
            hasNameAsset = false;
            nameAsset_ = "";
            return this;
        }

        public static EliteInstanceProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return ((EliteInstanceProto) new EliteInstanceProto().mergeFrom(data));
        }

        public static EliteInstanceProto parseFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            return new EliteInstanceProto().mergeFrom(input);
        }

        /**
         * Clears all eight fields and sets cachedSize to -1 so the next getCachedSize call
         * recomputes it.
         */
        public final EliteInstanceProto clear() {
            clearId();
            clearName();
            clearDesc();
            clearPre();
            clearNext();
            clearDungeons();
            clearAsset();
            clearNameAsset();
            cachedSize = -1;
            return this;
        }

        /**
         * Byte count from the latest getSerializedSize call, or -1 before any call and after
         * clear. Setters do not touch it.
         */
        private int cachedSize = -1;

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        @Override
        public int getSerializedSize() {
            // Sums only present fields. For example, id 7 costs 1 + 1 bytes, and desc "hi" costs 1
            // tag + 1 length + 2 bytes = 4.
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            }
            if (hasDesc()) {
                size += CodedOutputStreamMicro
                        .computeStringSize(3, getDesc());
            }
            if (hasPre()) {
                size += CodedOutputStreamMicro.computeInt32Size(4, getPre());
            }
            if (hasNext()) {
                size += CodedOutputStreamMicro.computeInt32Size(5, getNext());
            }
            {
                // Dungeons are sized unpacked: each element costs its varint plus one byte for tag
                // 48. For [10, 200] that is (1 + 2) + 2 = 5 bytes, and an empty list adds 0.
                int dataSize = 0;
                for (int element : getDungeonsList()) {
                    dataSize += CodedOutputStreamMicro
                            .computeInt32SizeNoTag(element);
                }
                size += dataSize;
                size += 1 * getDungeonsList().size();
            }
            if (hasAsset()) {
                size += CodedOutputStreamMicro.computeStringSize(7, getAsset());
            }
            if (hasNameAsset()) {
                size += CodedOutputStreamMicro
                        .computeStringSize(8, getNameAsset());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public EliteInstanceProto mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            // Tags 8, 32, 40 and 48 are varint fields 1, 4, 5 and 6, and 18, 26, 58 and 66 are
            // length-delimited fields 2, 3, 7 and 8. Scalars keep the last value read. readTag
            // returns 0 at end of input, which ends the loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unmatched tags go to parseUnknownField; when it returns false the merge
                        // stops and returns the fields read up to that point.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setId(input.readInt32());
                        break;
                    }
                    case 18: {
                        setName(input.readString());
                        break;
                    }
                    case 26: {
                        setDesc(input.readString());
                        break;
                    }
                    case 32: {
                        setPre(input.readInt32());
                        break;
                    }
                    case 40: {
                        setNext(input.readInt32());
                        break;
                    }
                    case 48: {
                        // Each tag 48 appends one element after any dungeons already present, so
                        // merging into a filled instance extends the list rather than replacing
                        // it.
                        addDungeons(input.readInt32());
                        break;
                    }
                    case 58: {
                        setAsset(input.readString());
                        break;
                    }
                    case 66: {
                        setNameAsset(input.readString());
                        break;
                    }
                }
            }
        }

        /**
         * Constant true because the message has no required fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws java.io.IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasDesc()) {
                output.writeString(3, getDesc());
            }
            if (hasPre()) {
                output.writeInt32(4, getPre());
            }
            if (hasNext()) {
                output.writeInt32(5, getNext());
            }
            // Writes one tag-and-value pair per dungeon in list order, the unpacked layout that
            // getSerializedSize counts.
            for (int element : getDungeonsList()) {
                output.writeInt32(6, element);
            }
            if (hasAsset()) {
                output.writeString(7, getAsset());
            }
            if (hasNameAsset()) {
                output.writeString(8, getNameAsset());
            }
        }
    }
}
