/*
 * Defines a protobuf-micro message with three optional int32 fields, id, coin and addBoostNum,
 * that converts itself to and from the protobuf wire format. Each field keeps a has-flag beside
 * its value; setters raise the flag, clear methods lower it and restore 0, and only flagged fields
 * are sized and written. parseFrom builds a fresh instance and fills it through mergeFrom, which
 * loops over tags until the input ends. getSerializedSize stores its total in cachedSize, which
 * getCachedSize reuses once computed.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class DrunkeryBoostConfigBuffer {

    /**
     * Private, so the outer class only groups the nested message and cannot be instantiated from
     * outside.
     */
    private DrunkeryBoostConfigBuffer() {
    }

    public static final class DrunkeryBoostConfigProto extends MessageMicro {

        // optional int32 id = 1;
        public static final int ID_FIELD_NUMBER = 1;

        /**
         * Presence is tracked apart from id_, so an explicit setId(0) is still serialized even
         * though 0 is also the default.
         */
        private boolean hasId;
        private int id_ = 0;

        public boolean hasId() {
            return hasId;
        }

        public int getId() {
            return id_;
        }

        public DrunkeryBoostConfigProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        public DrunkeryBoostConfigProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        // optional int32 coin = 2;
        public static final int COIN_FIELD_NUMBER = 2;

        private boolean hasCoin;
        private int coin_ = 0;

        public boolean hasCoin() {
            return hasCoin;
        }

        public int getCoin() {
            return coin_;
        }

        public DrunkeryBoostConfigProto setCoin(int value) {
            hasCoin = true;
            coin_ = value;
            return this;
        }

        public DrunkeryBoostConfigProto clearCoin() {
            hasCoin = false;
            coin_ = 0;
            return this;
        }

        // optional int32 addBoostNum = 3;
        public static final int ADDBOOSTNUM_FIELD_NUMBER = 3;

        private boolean hasAddBoostNum;
        private int addBoostNum_ = 0;

        public boolean hasAddBoostNum() {
            return hasAddBoostNum;
        }

        public int getAddBoostNum() {
            return addBoostNum_;
        }

        public DrunkeryBoostConfigProto setAddBoostNum(int value) {
            hasAddBoostNum = true;
            addBoostNum_ = value;
            return this;
        }

        public DrunkeryBoostConfigProto clearAddBoostNum() {
            hasAddBoostNum = false;
            addBoostNum_ = 0;
            return this;
        }

        /**
         * The cast narrows the result of the byte-array mergeFrom inherited from MessageMicro;
         * bytes that cannot be parsed surface as InvalidProtocolBufferMicroException.
         */
        public static DrunkeryBoostConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (
                    (DrunkeryBoostConfigProto) new DrunkeryBoostConfigProto().mergeFrom(
                            data));
        }

        public static DrunkeryBoostConfigProto parseFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            return new DrunkeryBoostConfigProto().mergeFrom(input);
        }

        /**
         * Resets all three fields and sets cachedSize back to -1, so the next getCachedSize call
         * recomputes it.
         */
        public final DrunkeryBoostConfigProto clear() {
            clearId();
            clearCoin();
            clearAddBoostNum();
            cachedSize = -1;
            return this;
        }

        /**
         * Byte count from the last getSerializedSize call; -1 means not yet computed. Setters
         * leave it untouched, so it reflects the fields as they were at that call.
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
            // Each present field costs one tag byte plus its varint: id 5 and coin 300 give (1+1)
            // + (1+2) = 5 bytes, and a negative int32 takes 1 + 10 bytes.
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(1, getId());
            }
            if (hasCoin()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(2, getCoin());
            }
            if (hasAddBoostNum()) {
                size += CodedOutputStreamMicro
                        .computeInt32Size(3, getAddBoostNum());
            }
            cachedSize = size;
            return size;
        }

        @Override
        public DrunkeryBoostConfigProto mergeFrom(CodedInputStreamMicro input)
                throws java.io.IOException {
            // Each tag is the field number shifted left three bits with wire type 0, so 8, 16 and
            // 24 select fields 1, 2 and 3; readTag returns 0 at end of input. A field that appears
            // twice keeps its last value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Tags of other fields go to the base class; a false result stops the
                        // merge and keeps what was read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setId(input.readInt32());
                        break;
                    }
                    case 16: {
                        setCoin(input.readInt32());
                        break;
                    }
                    case 24: {
                        setAddBoostNum(input.readInt32());
                        break;
                    }
                }
            }
        }

        /**
         * There are no required fields, so any state counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes present fields in field-number order, emitting the bytes counted by
         * getSerializedSize.
         */
        public void writeTo(CodedOutputStreamMicro output)
                throws java.io.IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasCoin()) {
                output.writeInt32(2, getCoin());
            }
            if (hasAddBoostNum()) {
                output.writeInt32(3, getAddBoostNum());
            }
        }
    }
}
