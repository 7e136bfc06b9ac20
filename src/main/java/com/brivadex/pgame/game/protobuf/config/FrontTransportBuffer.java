/*
 * Wraps a protobuf-micro message with two optional int32 fields, numbers 1 and 2, each paired with
 * a has-flag that records whether it was set. mergeFrom reads tags until the input ends and passes
 * each known value to its setter. writeTo emits only the flagged fields, and getSerializedSize
 * sums the same fields and keeps the total in cachedSize for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FrontTransportBuffer {
    private FrontTransportBuffer() {
    }

    public static final class FrontTransportProto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int DESTINATION_FIELD_NUMBER = 2;
        private boolean hasId;
        private int id_ = 0;

        private boolean hasDestination;
        private int destination_ = 0;

        /**
         * -1 means the size has not been computed. Setters leave it unchanged, so after edits it
         * reflects the last getSerializedSize call until that method runs again.
         */
        private int cachedSize = -1;

        public static FrontTransportProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new FrontTransportProto().mergeFrom(input);
        }

        public static FrontTransportProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The byte-array mergeFrom is inherited from MessageMicro and typed as the base class,
            // so its result is cast back.
            return (FrontTransportProto) new FrontTransportProto()
                    .mergeFrom(data);
        }

        public final FrontTransportProto clear() {
            clearId();
            clearDestination();
            cachedSize = -1;
            return this;
        }

        public FrontTransportProto clearDestination() {
            hasDestination = false;
            destination_ = 0;
            return this;
        }

        public FrontTransportProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getDestination() {
            return destination_;
        }

        public int getId() {
            return id_;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            // An int32 field costs one tag byte plus its varint, and negative values take 10
            // varint bytes. For example, id 7 costs 1 + 1 = 2 bytes and destination 300 costs 1 +
            // 2 = 3, so the total is 5.
            if (hasId())
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if (hasDestination())
                size += CodedOutputStreamMicro.computeInt32Size(2,
                        getDestination());
            cachedSize = size;
            return size;
        }

        public boolean hasDestination() {
            return hasDestination;
        }

        public boolean hasId() {
            return hasId;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public FrontTransportProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is (field number << 3) | wire type, so 8 is field 1 and 16 is field 2,
                // both varints, and 0 means the input is exhausted. A repeated field keeps the
                // last value read.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Unknown tags are skipped. When parseUnknownField returns false, the loop
                        // stops and returns the fields read so far.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 8:
                        setId(input.readInt32());
                        break;
                    case 16:
                        setDestination(input.readInt32());
                        break;
                }
            }
        }

        public FrontTransportProto setDestination(int value) {
            hasDestination = true;
            destination_ = value;
            return this;
        }

        public FrontTransportProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Unset fields are omitted, so a cleared message writes no bytes.
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasDestination()) {
                output.writeInt32(2, getDestination());
            }
        }
    }
}
