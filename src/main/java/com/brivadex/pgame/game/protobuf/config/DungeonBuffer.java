/*
 * Defines a protobuf-micro message with id, name, desc, a repeated int32 checkpoint list, x, y,
 * asset and nameAsset, and converts it to and from the protobuf wire format. Scalar and string
 * fields pair a value with a has-flag that setters raise and clear methods lower, while the
 * checkpoint list treats being empty as unset. parseFrom creates an instance and fills it through
 * mergeFrom. getSerializedSize totals the bytes that writeTo will emit and records them in
 * cachedSize, and writeTo emits present fields in field-number order.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class DungeonBuffer {

    /**
     * Private, so the outer class serves only as a namespace for DungeonProto.
     */
    private DungeonBuffer() {
    }

    public static final class DungeonProto extends MessageMicro {

        // optional int32 id = 1;
        public static final int ID_FIELD_NUMBER = 1;

        /**
         * The flag, not the value, decides whether id is written, so setId(0) still produces bytes
         * while clearId produces none.
         */
        private boolean hasId;
        private int id_ = 0;

        public boolean hasId() {
            return hasId;
        }

        public int getId() {
            return id_;
        }

        public DungeonProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        public DungeonProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        // optional string name = 2;
        public static final int NAME_FIELD_NUMBER = 2;

        private boolean hasName;
        /**
         * Starts empty; getName returns "" both when the name is unset and when it was set to "",
         * so callers must check hasName to tell the two apart.
         */
        private String name_ = "";

        public boolean hasName() {
            return hasName;
        }

        public String getName() {
            return name_;
        }

        public DungeonProto setName(String value) {
            hasName = true;
            name_ = value;
            return this;
        }

        public DungeonProto clearName() {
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

        public DungeonProto setDesc(String value) {
            hasDesc = true;
            desc_ = value;
            return this;
        }

        public DungeonProto clearDesc() {
            hasDesc = false;
            desc_ = "";
            return this;
        }

        // repeated int32 checkpoints = 4;
        public static final int CHECKPOINTS_FIELD_NUMBER = 4;

        /**
         * Starts as the shared immutable empty list. addCheckpoints swaps in an ArrayList on the
         * first add and clearCheckpoints swaps the empty list back, so a message with no
         * checkpoints holds no list of its own.
         */
        private java.util.List<Integer> checkpoints_ = java.util.Collections
                .emptyList();

        /**
         * Returns the backing list itself, not a copy; while no checkpoint has been added it is
         * the immutable empty list.
         */
        public java.util.List<Integer> getCheckpointsList() {
            return checkpoints_;
        }

        public int getCheckpointsCount() {
            return checkpoints_.size();
        }

        public int getCheckpoints(int index) {
            return checkpoints_.get(index);
        }

        /**
         * Only replaces an existing element: index must be below getCheckpointsCount(), so use
         * addCheckpoints to grow the list.
         */
        public DungeonProto setCheckpoints(int index, int value) {
            checkpoints_.set(index, value);
            return this;
        }

        public DungeonProto addCheckpoints(int value) {
            // The empty list cannot be added to, so the first add replaces it with a mutable
            // ArrayList.
            if (checkpoints_.isEmpty()) {
                checkpoints_ = new java.util.ArrayList<Integer>();
            }
            checkpoints_.add(value);
            return this;
        }

        public DungeonProto clearCheckpoints() {
            checkpoints_ = java.util.Collections.emptyList();
            return this;
        }

        // optional int32 x = 5;
        public static final int X_FIELD_NUMBER = 5;

        private boolean hasX;
        private int x_ = 0;

        public boolean hasX() {
            return hasX;
        }

        public int getX() {
            return x_;
        }

        public DungeonProto setX(int value) {
            hasX = true;
            x_ = value;
            return this;
        }

        public DungeonProto clearX() {
            hasX = false;
            x_ = 0;
            return this;
        }

        // optional int32 y = 6;
        public static final int Y_FIELD_NUMBER = 6;

        private boolean hasY;
        private int y_ = 0;

        public boolean hasY() {
            return hasY;
        }

        public int getY() {
            return y_;
        }

        public DungeonProto setY(int value) {
            hasY = true;
            y_ = value;
            return this;
        }

        public DungeonProto clearY() {
            hasY = false;
            y_ = 0;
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

        public DungeonProto setAsset(String value) {
            hasAsset = true;
            asset_ = value;
            return this;
        }

        public DungeonProto clearAsset() {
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

        public DungeonProto setNameAsset(String value) {
            hasNameAsset = true;
            nameAsset_ = value;
            return this;
        }

        public DungeonProto clearNameAsset() {
            hasNameAsset = false;
            nameAsset_ = "";
            return this;
        }

        public static DungeonProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return ((DungeonProto) new DungeonProto().mergeFrom(data));
        }

        public static DungeonProto parseFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            return new DungeonProto().mergeFrom(input);
        }

        /**
         * Resets every field, including the checkpoint list, and sets cachedSize to -1 so the next
         * getCachedSize call recomputes.
         */
        public final DungeonProto clear() {
            clearId();
            clearName();
            clearDesc();
            clearCheckpoints();
            clearX();
            clearY();
            clearAsset();
            clearNameAsset();
            cachedSize = -1;
            return this;
        }

        /**
         * Byte count from the last getSerializedSize call; -1 means not computed yet. Setters do
         * not reset it.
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
            // String fields cost a tag byte, a varint length and the UTF-8 bytes: name "abc" adds
            // 1 + 1 + 3 = 5.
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
            {
                // Checkpoints are sized unpacked, with one tag per element. Tag 32 fits in one
                // byte, hence one extra byte per element: for [3, 300] the values take 1 + 2 = 3
                // bytes, the tags 2, total 5.
                int dataSize = 0;
                for (int element : getCheckpointsList()) {
                    dataSize += CodedOutputStreamMicro
                            .computeInt32SizeNoTag(element);
                }
                size += dataSize;
                size += 1 * getCheckpointsList().size();
            }
            if (hasX()) {
                size += CodedOutputStreamMicro.computeInt32Size(5, getX());
            }
            if (hasY()) {
                size += CodedOutputStreamMicro.computeInt32Size(6, getY());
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
        public DungeonProto mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            // Tags combine the field number with the wire type: 8, 32, 40 and 48 are varints for
            // fields 1, 4, 5 and 6, and 18, 26, 58 and 66 are length-delimited strings for fields
            // 2, 3, 7 and 8. The loop ends when readTag returns 0.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any other tag is passed to the base class; a false result ends the merge
                        // with the fields read so far.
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
                        // Appends, so each occurrence of tag 32 adds one element and checkpoints
                        // already held before the merge are kept. Only this unpacked form is
                        // matched by a case.
                        addCheckpoints(input.readInt32());
                        break;
                    }
                    case 40: {
                        setX(input.readInt32());
                        break;
                    }
                    case 48: {
                        setY(input.readInt32());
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
         * No field is required, so the message is always reported as initialized.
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
            // One tag-and-value pair per checkpoint in list order, matching the unpacked size
            // counted in getSerializedSize.
            for (int element : getCheckpointsList()) {
                output.writeInt32(4, element);
            }
            if (hasX()) {
                output.writeInt32(5, getX());
            }
            if (hasY()) {
                output.writeInt32(6, getY());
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
