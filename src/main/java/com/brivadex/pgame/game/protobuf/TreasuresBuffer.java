/*
 * Defines protocol-buffer micro messages for a list of treasures. TreasuresProto holds repeated
 * SingleTreasureProto entries under field 1. Each entry carries int32 scalars, a repeated int32
 * star list and repeated MaterialUsedInfo sub-messages, each of which holds an item id and a
 * count. Every class follows the same cycle: parseFrom builds an empty instance, mergeFrom reads
 * tags until the input ends, getSerializedSize walks the fields in field-number order and stores
 * the total in cachedSize, and writeTo emits the same fields in the same order. Scalars are
 * written only when their has flag is set, and each repeated field starts as the shared immutable
 * empty list and becomes an ArrayList on the first add.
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
 * Holder only: the private constructor keeps it from being instantiated, and all behaviour lives
 * in the nested message classes.
 */
public final class TreasuresBuffer {
    private TreasuresBuffer() {
    }

    /**
     * Top-level message whose only content is a sequence of treasures, encoded as the repeated
     * length-delimited field 1.
     */
    public final static class TreasuresProto extends MessageMicro {
        public static final int TREASURES_FIELD_NUMBER = 1;
        /**
         * Starts as Collections.emptyList(), which is immutable; addTreasures swaps in an
         * ArrayList before the first insert.
         */
        private List<SingleTreasureProto> treasures_;
        /**
         * Byte size from the last getSerializedSize call, with -1 meaning not yet computed. Only
         * clear() resets it, so changes made after a size computation are not reflected until
         * getSerializedSize runs again.
         */
        private int cachedSize;

        public TreasuresProto() {
            treasures_ = Collections.emptyList();
            cachedSize = -1;
        }

        /**
         * Reads until end of input (tag 0) or an end-group tag, appending treasures in wire order.
         */
        public static TreasuresProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new TreasuresProto().mergeFrom(input);
        }

        /**
         * The byte-array mergeFrom is inherited from MessageMicro and declared to return the base
         * type, hence the cast; malformed bytes surface as InvalidProtocolBufferMicroException.
         */
        public static TreasuresProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return ((TreasuresProto) new TreasuresProto().mergeFrom(data));
        }

        /**
         * Rejecting null here means the size and write loops never meet a null element. The
         * isEmpty check replaces the immutable empty list, or a list emptied by the caller, with a
         * fresh ArrayList; once the list is non-empty the same list is reused.
         */
        public TreasuresProto addTreasures(SingleTreasureProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (treasures_.isEmpty()) {
                treasures_ = new ArrayList<SingleTreasureProto>();
            }
            treasures_.add(value);
            return this;
        }

        /**
         * Resets both the list and the size cache, whereas clearTreasures alone leaves cachedSize
         * as it was.
         */
        public final TreasuresProto clear() {
            clearTreasures();
            cachedSize = -1;
            return this;
        }

        public TreasuresProto clearTreasures() {
            treasures_ = Collections.emptyList();
            return this;
        }

        @Override
        public int getCachedSize() {
            // Computes lazily on first use; later calls return the stored value without walking
            // the list again.
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public SingleTreasureProto getTreasures(int index) {
            return treasures_.get(index);
        }

        public int getTreasuresCount() {
            return treasures_.size();
        }

        /**
         * Returns the live backing list, not a copy; while it is still the empty list it cannot be
         * added to, so new items go through addTreasures.
         */
        public List<SingleTreasureProto> getTreasuresList() {
            return treasures_;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            SingleTreasureProto element;
            // The element is fetched in the loop body and its size is added in the update clause,
            // so each treasure contributes its tag byte, its length varint and its own encoded
            // size. For example, a treasure encoding to 6 bytes adds 1 + 1 + 6 = 8.
            for (Iterator iterator = getTreasuresList().iterator(); iterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, element)) {
                element = (SingleTreasureProto) iterator.next();
            }

            cachedSize = size;
            return size;
        }

        /**
         * No field is required, so every instance counts as complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public TreasuresProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            do {
                // A tag packs the field number and wire type as (field << 3) | type; readTag
                // returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // 10 is field 1 with wire type 2 (length-delimited), an embedded
                    // SingleTreasureProto. readMessage parses only the declared length, and the
                    // entry is then appended, so merging into a non-empty message adds to the list
                    // rather than replacing it.
                    case 10:
                        SingleTreasureProto item = new SingleTreasureProto();
                        input.readMessage(item);
                        addTreasures(item);
                        break;

                    default:
                        // Unknown fields are skipped and not kept; parseUnknownField returns false
                        // on an end-group tag, which ends this message.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            } while (true);
        }

        /**
         * Replaces an existing entry only: the index must refer to an element already present, so
         * on an empty message the call throws.
         */
        public TreasuresProto setTreasures(int index, SingleTreasureProto value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                treasures_.set(index, value);
                return this;
            }
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            SingleTreasureProto element;
            // Same field order and loop shape as getSerializedSize, so the bytes written match the
            // computed size; each entry goes out as field 1 with a length prefix.
            for (Iterator iterator = getTreasuresList().iterator(); iterator.hasNext(); output.writeMessage(1, element)) {
                element = (SingleTreasureProto) iterator.next();
            }

        }

        /**
         * One treasure entry. Fields 1, 2, 4 and 6 are optional int32 values tracked by has flags,
         * field 3 is a repeated int32 written unpacked, and field 5 holds repeated
         * MaterialUsedInfo sub-messages.
         */
        public final static class SingleTreasureProto extends MessageMicro {
            public static final int ID_FIELD_NUMBER = 1;
            /**
             * Has flags separate an unset field from one set to 0: writeTo emits a field only when
             * its flag is true, so setId(0) still puts field 1 on the wire.
             */
            private boolean hasId;
            private int id_;
            public static final int TREASUREID_FIELD_NUMBER = 2;
            private boolean hasTreasureId;
            private int treasureId_;
            public static final int STARS_FIELD_NUMBER = 3;
            /**
             * Holds boxed Integers and uses the same empty-list-then-ArrayList scheme as the
             * treasure list.
             */
            private List<Integer> stars_;
            public static final int GENERALINDEX_FIELD_NUMBER = 4;
            private boolean hasGeneralIndex;
            private int generalIndex_;
            public static final int MATERIALINFO_FIELD_NUMBER = 5;
            private List<MaterialUsedInfo> materialInfo_;
            public static final int FIGHTPOWER_FIELD_NUMBER = 6;
            private boolean hasFightPower;
            private int fightPower_;
            private int cachedSize;

            public SingleTreasureProto() {
                id_ = 0;
                treasureId_ = 0;
                stars_ = Collections.emptyList();
                generalIndex_ = 0;
                materialInfo_ = Collections.emptyList();
                fightPower_ = 0;
                cachedSize = -1;
            }

            public static SingleTreasureProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new SingleTreasureProto().mergeFrom(input);
            }

            public static SingleTreasureProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return ((SingleTreasureProto) new SingleTreasureProto().mergeFrom(data));
            }

            public SingleTreasureProto addMaterialInfo(MaterialUsedInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if (materialInfo_.isEmpty()) {
                    materialInfo_ = new ArrayList<MaterialUsedInfo>();
                }
                materialInfo_.add(value);
                return this;
            }

            /**
             * No null check is needed because the int is boxed here; the first add replaces the
             * immutable empty list.
             */
            public SingleTreasureProto addStars(int value) {
                if (stars_.isEmpty()) {
                    stars_ = new ArrayList<Integer>();
                }
                stars_.add(Integer.valueOf(value));
                return this;
            }

            /**
             * Resets every value and has flag, so afterwards writeTo emits nothing and
             * getSerializedSize returns 0.
             */
            public final SingleTreasureProto clear() {
                clearId();
                clearTreasureId();
                clearStars();
                clearGeneralIndex();
                clearMaterialInfo();
                clearFightPower();
                cachedSize = -1;
                return this;
            }

            public SingleTreasureProto clearFightPower() {
                hasFightPower = false;
                fightPower_ = 0;
                return this;
            }

            public SingleTreasureProto clearGeneralIndex() {
                hasGeneralIndex = false;
                generalIndex_ = 0;
                return this;
            }

            public SingleTreasureProto clearId() {
                hasId = false;
                id_ = 0;
                return this;
            }

            public SingleTreasureProto clearMaterialInfo() {
                materialInfo_ = Collections.emptyList();
                return this;
            }

            public SingleTreasureProto clearStars() {
                stars_ = Collections.emptyList();
                return this;
            }

            public SingleTreasureProto clearTreasureId() {
                hasTreasureId = false;
                treasureId_ = 0;
                return this;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            public int getFightPower() {
                return fightPower_;
            }

            public int getGeneralIndex() {
                return generalIndex_;
            }

            public int getId() {
                return id_;
            }

            public MaterialUsedInfo getMaterialInfo(int index) {
                return materialInfo_.get(index);
            }

            public int getMaterialInfoCount() {
                return materialInfo_.size();
            }

            public List<MaterialUsedInfo> getMaterialInfoList() {
                return materialInfo_;
            }

            @Override
            public int getSerializedSize() {
                int size = 0;
                // Each optional int32 costs one tag byte plus its varint; a negative value always
                // takes 10 varint bytes because int32 is sign-extended on the wire.
                if (hasId()) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, getId());
                }
                if (hasTreasureId()) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, getTreasureId());
                }
                int dataSize = 0;
                Integer element;
                // Stars are sized without tags first; one tag byte per element is added below,
                // because tag 24 fits in a single byte.
                for (Iterator iterator = getStarsList().iterator(); iterator.hasNext(); dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element.intValue())) {
                    element = (Integer) iterator.next();
                }

                size += dataSize;
                // Worked example: stars [5, 300] give a dataSize of 1 + 2 = 3 plus two tag bytes,
                // 5 bytes in all.
                size += 1 * getStarsList().size();
                if (hasGeneralIndex()) {
                    size += CodedOutputStreamMicro.computeInt32Size(4, getGeneralIndex());
                }
                MaterialUsedInfo element_;
                // Each material adds its tag byte, its length varint and its own body size, the
                // same way treasures are counted in the parent.
                for (Iterator iterator1 = getMaterialInfoList().iterator(); iterator1.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(5, element_)) {
                    element_ = (MaterialUsedInfo) iterator1.next();
                }

                if (hasFightPower()) {
                    size += CodedOutputStreamMicro.computeInt32Size(6, getFightPower());
                }
                // Example: id 7, treasureId 1001, stars [5, 300], generalIndex 2 and no materials
                // or fight power give 2 + 3 + 5 + 2 = 12 bytes.
                cachedSize = size;
                return size;
            }

            public int getStars(int index) {
                return stars_.get(index).intValue();
            }

            public int getStarsCount() {
                return stars_.size();
            }

            /**
             * Returns the live backing list; it cannot be added to while it is still the empty
             * list, so use addStars.
             */
            public List<Integer> getStarsList() {
                return stars_;
            }

            public int getTreasureId() {
                return treasureId_;
            }

            public boolean hasFightPower() {
                return hasFightPower;
            }

            public boolean hasGeneralIndex() {
                return hasGeneralIndex;
            }

            public boolean hasId() {
                return hasId;
            }

            public boolean hasTreasureId() {
                return hasTreasureId;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SingleTreasureProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                do {
                    // Tags 8, 16, 24, 32 and 48 are varint fields 1, 2, 3, 4 and 6, and 42 is the
                    // length-delimited field 5.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;

                        case 8:
                            // Scalars overwrite any earlier value, so when a field repeats on the
                            // wire the last occurrence wins.
                            setId(input.readInt32());
                            break;

                        case 16:
                            setTreasureId(input.readInt32());
                            break;

                        case 24:
                            // Each tag 24 appends one star. Only the unpacked form is matched, so
                            // a packed star list (tag 26) falls to the default branch and is
                            // skipped.
                            addStars(input.readInt32());
                            break;

                        case 32:
                            setGeneralIndex(input.readInt32());
                            break;

                        case 42:
                            // Parses the length-delimited sub-message into a fresh
                            // MaterialUsedInfo and appends it, so materials accumulate across
                            // merges.
                            MaterialUsedInfo item = new MaterialUsedInfo();
                            input.readMessage(item);
                            addMaterialInfo(item);
                            break;

                        case 48:
                            setFightPower(input.readInt32());
                            break;

                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                } while (true);
            }

            public SingleTreasureProto setFightPower(int value) {
                hasFightPower = true;
                fightPower_ = value;
                return this;
            }

            public SingleTreasureProto setGeneralIndex(int value) {
                hasGeneralIndex = true;
                generalIndex_ = value;
                return this;
            }

            public SingleTreasureProto setId(int value) {
                hasId = true;
                id_ = value;
                return this;
            }

            /**
             * The index must refer to an existing material; null is rejected so later writes never
             * meet a null element.
             */
            public SingleTreasureProto setMaterialInfo(int index, MaterialUsedInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    materialInfo_.set(index, value);
                    return this;
                }
            }

            /**
             * The index must refer to an existing star, so the call throws while the list is still
             * empty.
             */
            public SingleTreasureProto setStars(int index, int value) {
                stars_.set(index, Integer.valueOf(value));
                return this;
            }

            public SingleTreasureProto setTreasureId(int value) {
                hasTreasureId = true;
                treasureId_ = value;
                return this;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                // Fields go out in ascending field number, the same order in which
                // getSerializedSize counts them.
                if (hasId()) {
                    output.writeInt32(1, getId());
                }
                if (hasTreasureId()) {
                    output.writeInt32(2, getTreasureId());
                }
                Integer element;
                // Each star is written with its own field-3 tag, the unpacked layout for which the
                // size calculation counts one tag byte per element.
                for (Iterator iterator = getStarsList().iterator(); iterator.hasNext(); output.writeInt32(3, element.intValue())) {
                    element = (Integer) iterator.next();
                }

                if (hasGeneralIndex()) {
                    output.writeInt32(4, getGeneralIndex());
                }
                MaterialUsedInfo element_;
                for (Iterator iterator1 = getMaterialInfoList().iterator(); iterator1.hasNext(); output.writeMessage(5, element_)) {
                    element_ = (MaterialUsedInfo) iterator1.next();
                }

                if (hasFightPower()) {
                    output.writeInt32(6, getFightPower());
                }
            }
        }

        /**
         * Material entry holding an item id (field 1) and a count (field 2), both optional int32
         * values tracked by has flags.
         */
        public final static class MaterialUsedInfo extends MessageMicro {
            public static final int ITEMID_FIELD_NUMBER = 1;
            private boolean hasItemId;
            private int itemId_;
            public static final int COUNT_FIELD_NUMBER = 2;
            private boolean hasCount;
            private int count_;
            private int cachedSize;

            public MaterialUsedInfo() {
                itemId_ = 0;
                count_ = 0;
                cachedSize = -1;
            }

            public static MaterialUsedInfo parseFrom(CodedInputStreamMicro input) throws IOException {
                return new MaterialUsedInfo().mergeFrom(input);
            }

            public static MaterialUsedInfo parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return ((MaterialUsedInfo) new MaterialUsedInfo().mergeFrom(data));
            }

            public final MaterialUsedInfo clear() {
                clearItemId();
                clearCount();
                cachedSize = -1;
                return this;
            }

            public MaterialUsedInfo clearCount() {
                hasCount = false;
                count_ = 0;
                return this;
            }

            public MaterialUsedInfo clearItemId() {
                hasItemId = false;
                itemId_ = 0;
                return this;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            public int getCount() {
                return count_;
            }

            public int getItemId() {
                return itemId_;
            }

            @Override
            public int getSerializedSize() {
                // Example: itemId 12 and count 3 each take one tag byte and one varint byte,
                // giving 4 bytes.
                int size = 0;
                if (hasItemId()) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, getItemId());
                }
                if (hasCount()) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, getCount());
                }
                cachedSize = size;
                return size;
            }

            public boolean hasCount() {
                return hasCount;
            }

            public boolean hasItemId() {
                return hasItemId;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public MaterialUsedInfo mergeFrom(CodedInputStreamMicro input) throws IOException {
                do {
                    // 8 and 16 are varint fields 1 and 2; any other tag is skipped by
                    // parseUnknownField.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;

                        case 8:
                            setItemId(input.readInt32());
                            break;

                        case 16:
                            setCount(input.readInt32());
                            break;

                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                } while (true);
            }

            public MaterialUsedInfo setCount(int value) {
                hasCount = true;
                count_ = value;
                return this;
            }

            public MaterialUsedInfo setItemId(int value) {
                hasItemId = true;
                itemId_ = value;
                return this;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                // Writes in the same order and under the same has-flag conditions as
                // getSerializedSize, so the output length matches the cached size.
                if (hasItemId()) {
                    output.writeInt32(1, getItemId());
                }
                if (hasCount()) {
                    output.writeInt32(2, getCount());
                }
            }
        }
    }
}
