/*
 * Defines protobuf-micro messages for chapter records: an outer ChapterRecordProto holding three
 * repeated lists of ChapterNameProto entries under field numbers 1, 2 and 3, and a nested entry
 * type with five optional scalar fields. Decoding runs through mergeFrom, which reads tags until
 * end of input, decodes each embedded entry into a fresh ChapterNameProto and appends it to the
 * matching list. Encoding runs through getSerializedSize and writeTo, which walk the same fields
 * in the same order. Each message keeps a cachedSize that getSerializedSize stores and only
 * clear() resets.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the message types; the private constructor prevents instances.
 */
public final class ChapterRecordBuffer {

    private ChapterRecordBuffer() {
    }

    /**
     * Holds three independent entry lists. Nothing deduplicates, so an entry added twice is stored
     * and encoded twice.
     */
    public static final class ChapterRecordProto extends MessageMicro {

        public static final int FIRST_FIELD_NUMBER = 1;
        public static final int BEST_FIELD_NUMBER = 2;
        public static final int ALL_FIELD_NUMBER = 3;

        /**
         * Each list starts as the shared immutable empty list, so nothing is allocated until the
         * first add. The add methods swap in an ArrayList at that point, and the single-list clear
         * methods swap the empty list back.
         */
        private List<ChapterNameProto> first_ = Collections.emptyList();
        private List<ChapterNameProto> best_ = Collections.emptyList();
        private List<ChapterNameProto> all_ = Collections.emptyList();

        /**
         * A value of -1 means the size has not been computed yet. getSerializedSize overwrites it
         * on every call. Only clear() sets it back to -1, so add, set and the single-list clears
         * leave an earlier stored value in place until the size is recomputed.
         */
        private int cachedSize = -1;

        public static ChapterRecordProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new ChapterRecordProto().mergeFrom(input);
        }

        public static ChapterRecordProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            // The byte-array overload is inherited from MessageMicro and returns the base type,
            // hence the cast. It declares InvalidProtocolBufferMicroException rather than
            // IOException.
            return (ChapterRecordProto) new ChapterRecordProto().mergeFrom(data);
        }

        /**
         * Rejects null so the size and write loops never meet a null element. The isEmpty test
         * catches the initial immutable empty list and replaces it before adding; once an
         * ArrayList is in place it is reused for later adds.
         */
        public ChapterRecordProto addAll(ChapterNameProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (all_.isEmpty()) {
                all_ = new ArrayList<ChapterNameProto>();
            }
            all_.add(value);
            return this;
        }

        public ChapterRecordProto addBest(ChapterNameProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (best_.isEmpty()) {
                best_ = new ArrayList<ChapterNameProto>();
            }
            best_.add(value);
            return this;
        }

        public ChapterRecordProto addFirst(ChapterNameProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (first_.isEmpty()) {
                first_ = new ArrayList<ChapterNameProto>();
            }
            first_.add(value);
            return this;
        }

        /**
         * Resets all three lists and the size cache, returning the message to the state of a new
         * instance.
         */
        public final ChapterRecordProto clear() {
            clearFirst();
            clearBest();
            clearAll();
            cachedSize = -1;
            return this;
        }

        public ChapterRecordProto clearAll() {
            all_ = Collections.emptyList();
            return this;
        }

        public ChapterRecordProto clearBest() {
            best_ = Collections.emptyList();
            return this;
        }

        public ChapterRecordProto clearFirst() {
            first_ = Collections.emptyList();
            return this;
        }

        /**
         * Indexes into the live list; an index at or beyond getAllCount(), including any index
         * while the list is empty, throws IndexOutOfBoundsException.
         */
        public ChapterNameProto getAll(int index) {
            return all_.get(index);
        }

        public int getAllCount() {
            return all_.size();
        }

        /**
         * Returns the internal list itself, not a copy, so a caller that changes it changes the
         * message. While the field still holds the initial empty list, any attempt to modify it
         * throws UnsupportedOperationException.
         */
        public List<ChapterNameProto> getAllList() {
            return all_;
        }

        public ChapterNameProto getBest(int index) {
            return best_.get(index);
        }

        public int getBestCount() {
            return best_.size();
        }

        public List<ChapterNameProto> getBestList() {
            return best_;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize(); // ensure size is cached
            }
            return cachedSize;
        }

        public ChapterNameProto getFirst(int index) {
            return first_.get(index);
        }

        public int getFirstCount() {
            return first_.size();
        }

        public List<ChapterNameProto> getFirstList() {
            return first_;
        }

        @Override
        public int getSerializedSize() {
            // For each entry, adds one tag byte, a length prefix and the entry's own encoded size.
            // For example, an entry with only chapterId 5 encodes as 2 bytes, so
            // computeMessageSize(1, entry) adds 1 + 1 + 2 = 4, and three such entries in first
            // total 12.
            int size = 0;
            for (ChapterNameProto element : getFirstList()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            for (ChapterNameProto element : getBestList()) {
                size += CodedOutputStreamMicro.computeMessageSize(2, element);
            }
            for (ChapterNameProto element : getAllList()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, element);
            }
            cachedSize = size;
            return size;
        }

        /**
         * Returns true unconditionally, so neither this message nor its entries are checked before
         * encoding.
         */
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public ChapterRecordProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            // Merges rather than replaces: entries read from input are appended after any already
            // in the lists, so calling this on a filled message yields the old entries plus the
            // new ones. A tag of 0 marks the end of input.
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any other tag goes to parseUnknownField and nothing is kept for it in
                        // this class. A false result ends the parse and returns what has been read
                        // so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by three, OR'd with the wire type.
                    // Tag 10 is therefore field 1 with wire type 2 (1 << 3 | 2), and 18 and 26 are
                    // fields 2 and 3. Each embedded entry is decoded into a new instance and then
                    // appended through addFirst, addBest or addAll.
                    case 10: {
                        ChapterNameProto subBuilder = new ChapterNameProto();
                        input.readMessage(subBuilder);
                        addFirst(subBuilder);
                        break;
                    }
                    case 18: {
                        ChapterNameProto subBuilder = new ChapterNameProto();
                        input.readMessage(subBuilder);
                        addBest(subBuilder);
                        break;
                    }
                    case 26: {
                        ChapterNameProto subBuilder = new ChapterNameProto();
                        input.readMessage(subBuilder);
                        addAll(subBuilder);
                        break;
                    }
                }
            }
        }

        /**
         * Replaces an element that already exists and cannot grow the list, so new entries must go
         * through addAll. Null is rejected, as in the add methods.
         */
        public ChapterRecordProto setAll(int index, ChapterNameProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            all_.set(index, value);
            return this;
        }

        public ChapterRecordProto setBest(int index, ChapterNameProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            best_.set(index, value);
            return this;
        }

        public ChapterRecordProto setFirst(int index, ChapterNameProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            first_.set(index, value);
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Must keep the same field order and conditions as getSerializedSize so that the
            // computed size matches the bytes written: all first entries, then best, then all.
            for (ChapterNameProto element : getFirstList()) {
                output.writeMessage(1, element);
            }
            for (ChapterNameProto element : getBestList()) {
                output.writeMessage(2, element);
            }
            for (ChapterNameProto element : getAllList()) {
                output.writeMessage(3, element);
            }
        }

        /**
         * Represents one entry with five optional scalar fields. Each value has its own presence
         * flag, and only flagged fields are encoded.
         */
        public static final class ChapterNameProto extends MessageMicro {

            /**
             * The constants are declared out of numeric order, but encoding and decoding both
             * handle the fields in ascending order from 1 to 5.
             */
            public static final int UID_FIELD_NUMBER = 3;
            public static final int TIME_FIELD_NUMBER = 4;
            public static final int CHAPTERID_FIELD_NUMBER = 1;
            public static final int NAME_FIELD_NUMBER = 2;
            public static final int RANKID_FIELD_NUMBER = 5;

            /**
             * Getters return these defaults while a field is unset. The presence flags, not these
             * values, decide what is written, so an explicit setChapterId(0) is still encoded.
             */
            private String uid_ = "";
            private long time_ = 0L;
            private int chapterId_ = 0;
            private String name_ = "";
            private int rankId_ = 0;

            private int cachedSize = -1;

            public static ChapterNameProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new ChapterNameProto().mergeFrom(input);
            }

            public static ChapterNameProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (ChapterNameProto) new ChapterNameProto().mergeFrom(data);
            }

            /**
             * Unsets every field and the size cache, so the entry encodes to zero bytes
             * afterwards.
             */
            public final ChapterNameProto clear() {
                clearUid();
                clearTime();
                clearChapterId();
                clearName();
                clearRankId();
                cachedSize = -1;
                return this;
            }

            public ChapterNameProto clearChapterId() {
                hasChapterId = false;
                chapterId_ = 0;
                return this;
            }

            public ChapterNameProto clearName() {
                hasName = false;
                name_ = "";
                return this;
            }

            public ChapterNameProto clearRankId() {
                hasRankId = false;
                rankId_ = 0;
                return this;
            }

            public ChapterNameProto clearTime() {
                hasTime = false;
                time_ = 0L;
                return this;
            }

            public ChapterNameProto clearUid() {
                hasUid = false;
                uid_ = "";
                return this;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize(); // ensure size is cached
                }
                return cachedSize;
            }

            public int getChapterId() {
                return chapterId_;
            }

            public String getName() {
                return name_;
            }

            public int getRankId() {
                return rankId_;
            }

            @Override
            public int getSerializedSize() {
                // Adds one tag byte plus the encoded value for each set field. For example,
                // chapterId 5 and name "ab" give 2 + (1 + 1 + 2) = 6. A negative int32 such as
                // rankId -1 takes 11 bytes, because int32 varints sign-extend to ten bytes.
                int size = 0;
                if (hasChapterId()) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, getChapterId());
                }
                if (hasName()) {
                    size += CodedOutputStreamMicro.computeStringSize(2, getName());
                }
                if (hasUid()) {
                    size += CodedOutputStreamMicro.computeStringSize(3, getUid());
                }
                if (hasTime()) {
                    size += CodedOutputStreamMicro.computeInt64Size(4, getTime());
                }
                if (hasRankId()) {
                    size += CodedOutputStreamMicro.computeInt32Size(5, getRankId());
                }
                cachedSize = size;
                return size;
            }

            public long getTime() {
                return time_;
            }

            public String getUid() {
                return uid_;
            }

            public boolean hasChapterId() {
                return hasChapterId;
            }

            public boolean hasName() {
                return hasName;
            }

            public boolean hasRankId() {
                return hasRankId;
            }

            public boolean hasTime() {
                return hasTime;
            }

            public boolean hasUid() {
                return hasUid;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ChapterNameProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                int tag;
                while (true) {
                    // Scalars overwrite, so if a field number appears twice in the input, the
                    // later value wins. Tags 8, 32 and 40 are varint fields 1, 4 and 5; tags 18
                    // and 26 are the length-delimited string fields 2 and 3.
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            setChapterId(input.readInt32());
                            break;
                        }
                        case 18: {
                            setName(input.readString());
                            break;
                        }
                        case 26: {
                            setUid(input.readString());
                            break;
                        }
                        case 32: {
                            setTime(input.readInt64());
                            break;
                        }
                        case 40: {
                            setRankId(input.readInt32());
                            break;
                        }
                    }
                }
            }

            /**
             * Sets the value and its presence flag together; clearChapterId undoes both.
             */
            public ChapterNameProto setChapterId(int value) {
                hasChapterId = true;
                chapterId_ = value;
                return this;
            }

            public ChapterNameProto setName(String value) {
                hasName = true;
                name_ = value;
                return this;
            }

            public ChapterNameProto setRankId(int value) {
                hasRankId = true;
                rankId_ = value;
                return this;
            }

            public ChapterNameProto setTime(long value) {
                hasTime = true;
                time_ = value;
                return this;
            }

            public ChapterNameProto setUid(String value) {
                hasUid = true;
                uid_ = value;
                return this;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                // Mirrors getSerializedSize field for field, writing only fields whose flag is
                // set.
                if (hasChapterId()) {
                    output.writeInt32(1, getChapterId());
                }
                if (hasName()) {
                    output.writeString(2, getName());
                }
                if (hasUid()) {
                    output.writeString(3, getUid());
                }
                if (hasTime()) {
                    output.writeInt64(4, getTime());
                }
                if (hasRankId()) {
                    output.writeInt32(5, getRankId());
                }
            }

            /**
             * These flags default to false, so a new entry encodes to zero bytes until a setter
             * runs.
             */
            private boolean hasChapterId;
            private boolean hasName;
            private boolean hasUid;
            private boolean hasTime;
            private boolean hasRankId;

        }
    }
}
