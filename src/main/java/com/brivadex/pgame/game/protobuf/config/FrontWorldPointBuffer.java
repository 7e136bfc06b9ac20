/*
 * Wraps a protobuf-micro message with seven optional fields: int32 fields 1, 4, 5, 6 and 7 and
 * string fields 2 and 3, each backed by a value and a has-flag. Setters raise the flag, and clear
 * methods drop it and restore the default. Only flagged fields are counted by getSerializedSize
 * and written by writeTo, in field-number order. Both parseFrom overloads go through mergeFrom,
 * and getCachedSize returns the size stored by the last getSerializedSize call, computing it first
 * while it is still -1.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FrontWorldPointBuffer {
    private FrontWorldPointBuffer() {
    }

    public static final class FrontWorldPointProto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int ASSET_FIELD_NUMBER = 3;
        public static final int X_FIELD_NUMBER = 4;
        public static final int Y_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 6;
        public static final int TYPEID_FIELD_NUMBER = 7;
        private boolean hasId;
        private int id_ = 0;

        private boolean hasName;
        private String name_ = "";

        private boolean hasAsset;
        private String asset_ = "";

        private boolean hasX;
        private int x_ = 0;

        private boolean hasY;
        private int y_ = 0;

        private boolean hasType;
        private int type_ = 0;

        private boolean hasTypeId;
        private int typeId_ = 0;

        /**
         * -1 means not yet computed. Setters do not reset it, so after edits the stored size
         * reflects the state at the last getSerializedSize call until that method runs again.
         */
        private int cachedSize = -1;

        public static FrontWorldPointProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new FrontWorldPointProto().mergeFrom(input);
        }

        public static FrontWorldPointProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The byte-array mergeFrom is inherited from MessageMicro and returns the base type,
            // so the result is cast back.
            return (FrontWorldPointProto) new FrontWorldPointProto()
                    .mergeFrom(data);
        }

        public final FrontWorldPointProto clear() {
            clearId();
            clearName();
            clearAsset();
            clearX();
            clearY();
            clearType();
            clearTypeId();
            // Once every field is cleared, the size goes back to -1, so the next getCachedSize
            // recomputes it as 0.
            cachedSize = -1;
            return this;
        }

        public FrontWorldPointProto clearAsset() {
            hasAsset = false;
            asset_ = "";
            return this;
        }

        public FrontWorldPointProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        public FrontWorldPointProto clearName() {
            hasName = false;
            name_ = "";
            return this;
        }

        public FrontWorldPointProto clearType() {
            hasType = false;
            type_ = 0;
            return this;
        }

        public FrontWorldPointProto clearTypeId() {
            hasTypeId = false;
            typeId_ = 0;
            return this;
        }

        public FrontWorldPointProto clearX() {
            hasX = false;
            x_ = 0;
            return this;
        }

        public FrontWorldPointProto clearY() {
            hasY = false;
            y_ = 0;
            return this;
        }

        public String getAsset() {
            return asset_;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getId() {
            return id_;
        }

        public String getName() {
            return name_;
        }

        @Override
        public int getSerializedSize() {
            // A string field costs a tag byte, a varint length and its UTF-8 bytes, and an int32
            // costs a tag byte plus its varint (10 bytes when negative). For example, name "ab"
            // gives 1 + 1 + 2 = 4 and x = 3 gives 1 + 1 = 2, so a message with only those two set
            // is 6 bytes.
            int size = 0;
            if (hasId())
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if (hasName())
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            if (hasAsset())
                size += CodedOutputStreamMicro.computeStringSize(3, getAsset());
            if (hasX())
                size += CodedOutputStreamMicro.computeInt32Size(4, getX());
            if (hasY())
                size += CodedOutputStreamMicro.computeInt32Size(5, getY());
            if (hasType())
                size += CodedOutputStreamMicro.computeInt32Size(6, getType());
            if (hasTypeId())
                size += CodedOutputStreamMicro.computeInt32Size(7, getTypeId());
            cachedSize = size;
            return size;
        }

        public int getType() {
            return type_;
        }

        public int getTypeId() {
            return typeId_;
        }

        public int getX() {
            return x_;
        }

        public int getY() {
            return y_;
        }

        public boolean hasAsset() {
            return hasAsset;
        }

        public boolean hasId() {
            return hasId;
        }

        public boolean hasName() {
            return hasName;
        }

        public boolean hasType() {
            return hasType;
        }

        public boolean hasTypeId() {
            return hasTypeId;
        }

        public boolean hasX() {
            return hasX;
        }

        public boolean hasY() {
            return hasY;
        }

        /**
         * No field is required, so every instance counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public FrontWorldPointProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type. 8, 32, 40, 48 and 56 are fields 1,
                // 4, 5, 6 and 7 as varints, 18 and 26 are fields 2 and 3 as length-delimited
                // strings, and 0 means the input is exhausted.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Unknown tags are skipped, and a false result from parseUnknownField ends
                        // parsing with the fields read so far.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 8:
                        // Each case just calls the setter, so a field seen twice keeps the last
                        // value read.
                        setId(input.readInt32());
                        break;
                    case 18:
                        setName(input.readString());
                        break;
                    case 26:
                        setAsset(input.readString());
                        break;
                    case 32:
                        setX(input.readInt32());
                        break;
                    case 40:
                        setY(input.readInt32());
                        break;
                    case 48:
                        setType(input.readInt32());
                        break;
                    case 56:
                        setTypeId(input.readInt32());
                        break;
                }
            }
        }

        /**
         * Any value, including the default, raises the flag, so the field is still counted and
         * written.
         */
        public FrontWorldPointProto setAsset(String value) {
            hasAsset = true;
            asset_ = value;
            return this;
        }

        public FrontWorldPointProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        public FrontWorldPointProto setName(String value) {
            hasName = true;
            name_ = value;
            return this;
        }

        public FrontWorldPointProto setType(int value) {
            hasType = true;
            type_ = value;
            return this;
        }

        public FrontWorldPointProto setTypeId(int value) {
            hasTypeId = true;
            typeId_ = value;
            return this;
        }

        public FrontWorldPointProto setX(int value) {
            hasX = true;
            x_ = value;
            return this;
        }

        public FrontWorldPointProto setY(int value) {
            hasY = true;
            y_ = value;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Fields are written in ascending number order, the same order getSerializedSize sums
            // them.
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasAsset()) {
                output.writeString(3, getAsset());
            }
            if (hasX()) {
                output.writeInt32(4, getX());
            }
            if (hasY()) {
                output.writeInt32(5, getY());
            }
            if (hasType()) {
                output.writeInt32(6, getType());
            }
            if (hasTypeId()) {
                output.writeInt32(7, getTypeId());
            }
        }
    }
}
