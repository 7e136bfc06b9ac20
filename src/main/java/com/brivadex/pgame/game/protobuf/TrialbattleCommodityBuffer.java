/*
 * Defines protocol-buffer micro messages for a list of commodities. TrialbattleCommodityProto
 * holds repeated RandomCommodityProto entries under field 1, and each entry has an int32 id, a
 * string name, an int32 price and an int32 discount price. Each class parses by having parseFrom
 * create an empty instance and mergeFrom read tags until the input ends. It sizes itself in
 * getSerializedSize, caching the result, and writes the same fields in the same order in writeTo.
 * Scalars carry has flags and are written only when set, and the repeated list starts as the
 * immutable empty list and becomes an ArrayList on the first add.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holder only: the private constructor prevents instances, and the messages are the nested
 * classes.
 */
public final class TrialbattleCommodityBuffer {
    private TrialbattleCommodityBuffer() {
    }

    public final static class TrialbattleCommodityProto extends MessageMicro {
        public static final int COMMODITY_FIELD_NUMBER = 1;
        /**
         * Starts as Collections.emptyList(), which cannot be modified; addCommodity swaps in an
         * ArrayList before the first insert.
         */
        private List<RandomCommodityProto> commodity_;
        /**
         * Size from the last getSerializedSize call, with -1 meaning not computed; only clear()
         * resets it.
         */
        private int cachedSize;

        public TrialbattleCommodityProto() {
            commodity_ = Collections.emptyList();
            cachedSize = -1;
        }

        public static TrialbattleCommodityProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new TrialbattleCommodityProto().mergeFrom(input);
        }

        /**
         * The inherited byte-array mergeFrom returns the base type, hence the cast; bad input
         * raises InvalidProtocolBufferMicroException.
         */
        public static TrialbattleCommodityProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return ((TrialbattleCommodityProto) new TrialbattleCommodityProto().mergeFrom(data));
        }

        /**
         * Null is rejected so the size and write loops never meet a null element; an empty list is
         * replaced by a fresh ArrayList before adding.
         */
        public TrialbattleCommodityProto addCommodity(RandomCommodityProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (commodity_.isEmpty()) {
                commodity_ = new ArrayList<RandomCommodityProto>();
            }
            commodity_.add(value);
            return this;
        }

        public final TrialbattleCommodityProto clear() {
            clearCommodity();
            cachedSize = -1;
            return this;
        }

        public TrialbattleCommodityProto clearCommodity() {
            commodity_ = Collections.emptyList();
            return this;
        }

        @Override
        public int getCachedSize() {
            // Computes on first use only; later calls return the stored value even if commodities
            // were added since.
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public RandomCommodityProto getCommodity(int index) {
            return commodity_.get(index);
        }

        public int getCommodityCount() {
            return commodity_.size();
        }

        /**
         * Returns the live backing list, not a copy; add through addCommodity while it is still
         * the empty list.
         */
        public List<RandomCommodityProto> getCommodityList() {
            return commodity_;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            RandomCommodityProto element;
            // Each element's size is added in the loop's update clause: tag byte, length varint
            // and body. For example, a commodity whose body is 9 bytes adds 1 + 1 + 9 = 11.
            for (Iterator iterator = getCommodityList().iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, element)) {
                element = (RandomCommodityProto) iterator.next();
            }

            cachedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public TrialbattleCommodityProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            do {
                // readTag returns 0 at end of input, which ends the loop; tag 10 is field 1 with
                // the length-delimited wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    case 10:
                        RandomCommodityProto item = new RandomCommodityProto();
                        // readMessage parses only the declared length; the result is appended, so
                        // merging adds to existing commodities rather than replacing them.
                        input.readMessage(item);
                        addCommodity(item);
                        break;

                    default:
                        // Unknown fields are skipped and discarded; a false result, from an
                        // end-group tag, ends this message.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            } while (true);
        }

        /**
         * The index must refer to an existing commodity; on an empty message the call throws.
         */
        public TrialbattleCommodityProto setCommodity(int index, RandomCommodityProto value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                commodity_.set(index, value);
                return this;
            }
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            RandomCommodityProto element;
            // Mirrors getSerializedSize so the written bytes equal the computed size; each
            // commodity is written as field 1 with a length prefix.
            for (Iterator iterator = getCommodityList().iterator(); iterator.hasNext(); output.writeMessage(1, element)) {
                element = (RandomCommodityProto) iterator.next();
            }

        }

        /**
         * One commodity with optional id (1), name (2), price (3) and discount price (4), each
         * tracked by a has flag.
         */
        public final static class RandomCommodityProto extends MessageMicro {
            public static final int ID_FIELD_NUMBER = 1;
            /**
             * A has flag separates an unset field from one holding its default; writeTo emits a
             * field only when its flag is true.
             */
            private boolean hasId;
            private int id_;
            public static final int NAME_FIELD_NUMBER = 2;
            private boolean hasName;
            private String name_;
            public static final int PRICE_FIELD_NUMBER = 3;
            private boolean hasPrice;
            private int price_;
            public static final int DISCOUNTPRICE_FIELD_NUMBER = 4;
            private boolean hasDiscountPrice;
            private int discountPrice_;
            private int cachedSize;

            public RandomCommodityProto() {
                id_ = 0;
                name_ = "";
                price_ = 0;
                discountPrice_ = 0;
                cachedSize = -1;
            }

            public static RandomCommodityProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new RandomCommodityProto().mergeFrom(input);
            }

            public static RandomCommodityProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return ((RandomCommodityProto) new RandomCommodityProto().mergeFrom(data));
            }

            /**
             * Resets every value and flag, after which the message serialises to 0 bytes.
             */
            public final RandomCommodityProto clear() {
                clearId();
                clearName();
                clearPrice();
                clearDiscountPrice();
                cachedSize = -1;
                return this;
            }

            public RandomCommodityProto clearDiscountPrice() {
                hasDiscountPrice = false;
                discountPrice_ = 0;
                return this;
            }

            public RandomCommodityProto clearId() {
                hasId = false;
                id_ = 0;
                return this;
            }

            public RandomCommodityProto clearName() {
                hasName = false;
                name_ = "";
                return this;
            }

            public RandomCommodityProto clearPrice() {
                hasPrice = false;
                price_ = 0;
                return this;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            public int getDiscountPrice() {
                return discountPrice_;
            }

            public int getId() {
                return id_;
            }

            public String getName() {
                return name_;
            }

            public int getPrice() {
                return price_;
            }

            @Override
            public int getSerializedSize() {
                int size = 0;
                if (hasId()) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, getId());
                }
                // A string costs a tag byte, a length varint and its UTF-8 byte count; for
                // example, a 4-character ASCII name costs 1 + 1 + 4 = 6 bytes.
                if (hasName()) {
                    size += CodedOutputStreamMicro.computeStringSize(2, getName());
                }
                if (hasPrice()) {
                    size += CodedOutputStreamMicro.computeInt32Size(3, getPrice());
                }
                if (hasDiscountPrice()) {
                    size += CodedOutputStreamMicro.computeInt32Size(4, getDiscountPrice());
                }
                // Example: id 3 (2 bytes), a 4-character ASCII name (6), price 200 (3) and
                // discount price 150 (3) total 14 bytes.
                cachedSize = size;
                return size;
            }

            public boolean hasDiscountPrice() {
                return hasDiscountPrice;
            }

            public boolean hasId() {
                return hasId;
            }

            public boolean hasName() {
                return hasName;
            }

            public boolean hasPrice() {
                return hasPrice;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RandomCommodityProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                do {
                    // Tags 8, 24 and 32 are varint fields 1, 3 and 4, and 18 is the
                    // length-delimited string field 2; a repeated scalar keeps its last value.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;

                        case 8:
                            setId(input.readInt32());
                            break;

                        case 18:
                            setName(input.readString());
                            break;

                        case 24:
                            setPrice(input.readInt32());
                            break;

                        case 32:
                            setDiscountPrice(input.readInt32());
                            break;

                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                } while (true);
            }

            public RandomCommodityProto setDiscountPrice(int value) {
                hasDiscountPrice = true;
                discountPrice_ = value;
                return this;
            }

            public RandomCommodityProto setId(int value) {
                hasId = true;
                id_ = value;
                return this;
            }

            /**
             * Marks the name as present whatever the value, so writeTo will emit it.
             */
            public RandomCommodityProto setName(String value) {
                hasName = true;
                name_ = value;
                return this;
            }

            public RandomCommodityProto setPrice(int value) {
                hasPrice = true;
                price_ = value;
                return this;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                // Fields go out in ascending field number, matching the order in
                // getSerializedSize.
                if (hasId()) {
                    output.writeInt32(1, getId());
                }
                if (hasName()) {
                    output.writeString(2, getName());
                }
                if (hasPrice()) {
                    output.writeInt32(3, getPrice());
                }
                if (hasDiscountPrice()) {
                    output.writeInt32(4, getDiscountPrice());
                }
            }
        }
    }
}
