/*
 * Wraps a protobuf-micro message holding an optional int32 at field 1, an optional string at field
 * 2 and a repeated int32 list at field 3. mergeFrom reads tags until the input ends, setting the
 * scalars and appending each list element. writeTo emits the set scalars and then one tagged entry
 * per list element, in stored order. getSerializedSize follows the same layout and stores its
 * total in cachedSize, which getCachedSize reuses until clear resets it to -1.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrontWorldMapBuffer {
    private FrontWorldMapBuffer() {
    }

    public static final class FrontWorldMapProto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ASSET_FIELD_NUMBER = 2;
        public static final int POINTS_FIELD_NUMBER = 3;
        private boolean hasId;
        private int id_ = 0;

        private boolean hasAsset;
        private String asset_ = "";

        /**
         * Starts as the shared immutable empty list. addPoints swaps in an ArrayList before the
         * first add, and clearPoints puts the empty list back.
         */
        private List<Integer> points_ = Collections.emptyList();

        private int cachedSize = -1;

        public static FrontWorldMapProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new FrontWorldMapProto().mergeFrom(input);
        }

        public static FrontWorldMapProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (FrontWorldMapProto) new FrontWorldMapProto().mergeFrom(data);
        }

        public FrontWorldMapProto addPoints(int value) {
            // This check keeps add from reaching the immutable empty list. It also replaces an
            // empty ArrayList, which loses nothing.
            if (points_.isEmpty()) {
                points_ = new ArrayList<Integer>();
            }
            points_.add(Integer.valueOf(value));
            return this;
        }

        public final FrontWorldMapProto clear() {
            clearId();
            clearAsset();
            clearPoints();
            cachedSize = -1;
            return this;
        }

        public FrontWorldMapProto clearAsset() {
            hasAsset = false;
            asset_ = "";
            return this;
        }

        public FrontWorldMapProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        public FrontWorldMapProto clearPoints() {
            points_ = Collections.emptyList();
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

        public int getPoints(int index) {
            return points_.get(index).intValue();
        }

        public int getPointsCount() {
            return points_.size();
        }

        /**
         * Returns the live backing list, not a copy, so changes made through it change the
         * message. While it is empty, it rejects additions.
         */
        public List<Integer> getPointsList() {
            return points_;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasId())
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if (hasAsset())
                size += CodedOutputStreamMicro.computeStringSize(2, getAsset());
            // Points are written unpacked, so each one costs its varint plus a one-byte tag for
            // field 3. For example, points 5 and 300 give data 1 + 2 = 3 plus 2 tag bytes, 5 bytes
            // in all.
            int dataSize = 0;
            for (Integer element : getPointsList()) {
                dataSize += CodedOutputStreamMicro
                        .computeInt32SizeNoTag(element.intValue());
            }
            size += dataSize;
            size += 1 * getPointsList().size();
            cachedSize = size;
            return size;
        }

        public boolean hasAsset() {
            return hasAsset;
        }

        public boolean hasId() {
            return hasId;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public FrontWorldMapProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // When parseUnknownField returns false, parsing stops and the fields read
                        // so far are kept.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 8:
                        setId(input.readInt32());
                        break;
                    // 18 is field 2 as a length-delimited string and 24 is field 3 as a varint.
                    // Each field-3 tag appends, so merging into a message that already has points
                    // keeps the old ones first.
                    case 18:
                        setAsset(input.readString());
                        break;
                    case 24:
                        addPoints(input.readInt32());
                        break;
                }
            }
        }

        public FrontWorldMapProto setAsset(String value) {
            hasAsset = true;
            asset_ = value;
            return this;
        }

        public FrontWorldMapProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        /**
         * Only replaces an existing element, so index must be below getPointsCount.
         */
        public FrontWorldMapProto setPoints(int index, int value) {
            points_.set(index, Integer.valueOf(value));
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasAsset()) {
                output.writeString(2, getAsset());
            }
            for (Integer element : getPointsList()) {
                output.writeInt32(3, element.intValue());
            }
        }
    }
}
