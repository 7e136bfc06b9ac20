/*
 * Defines an announcement-list message in the protocol-buffer wire format. AnnouncementProto
 * carries a repeated PerAnnouncementProto field and an optional boolean result, and each
 * PerAnnouncementProto holds an id, start and end times, a gap and a text content. Both types
 * size, write and parse themselves through the protobuf micro runtime's coded streams. Parsing
 * loops over tags and routes each one to a setter or adder; entries are appended in the order they
 * appear, and writing reproduces that order followed by the flag.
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

public final class AnnouncementBuffer {
    private AnnouncementBuffer() {
    }

    /**
     * The outer message: a repeated field 1 of nested entries and an optional bool field 2, whose
     * value is kept in hasResult_ and whose presence is tracked by hasHasResult.
     */
    public static final class AnnouncementProto extends MessageMicro {
        public static final int ANNOUNCEMENTS_FIELD_NUMBER = 1;
        public static final int HASRESULT_FIELD_NUMBER = 2;
        /**
         * Shared immutable empty list until addAnnouncements allocates an ArrayList;
         * clearAnnouncements puts the empty list back.
         */
        private List<PerAnnouncementProto> announcements_ = Collections.emptyList();
        private int cachedSize = -1;
        private boolean hasHasResult;
        private boolean hasResult_ = false;

        /**
         * One announcement with five optional fields, each paired with a has flag so that only
         * fields which were set are sized and written.
         */
        public static final class PerAnnouncementProto extends MessageMicro {
            public static final int CONTENT_FIELD_NUMBER = 5;
            public static final int ENDTIME_FIELD_NUMBER = 3;
            public static final int GAP_FIELD_NUMBER = 4;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int STARTTIME_FIELD_NUMBER = 2;
            private int cachedSize;
            private String content_;
            private long endTime_;
            private int gap_;
            private boolean hasContent;
            private boolean hasEndTime;
            private boolean hasGap;
            private boolean hasId;
            private boolean hasStartTime;
            private int id_;
            private long startTime_;

            /**
             * Defaults are zero numbers and empty content; cachedSize -1 marks the size as not
             * computed.
             */
            public PerAnnouncementProto() {
                this.id_ = 0;
                this.startTime_ = 0L;
                this.endTime_ = 0L;
                this.gap_ = 0;
                this.content_ = "";
                this.cachedSize = -1;
            }

            public static PerAnnouncementProto parseFrom(CodedInputStreamMicro inputStreamMicro) throws IOException {
                return new PerAnnouncementProto().mergeFrom(inputStreamMicro);
            }

            /**
             * The inherited byte-array mergeFrom returns the base type, hence the cast.
             */
            public static PerAnnouncementProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (PerAnnouncementProto) new PerAnnouncementProto().mergeFrom(data);
            }

            /**
             * Resets all five fields and their flags, then invalidates the cached size.
             */
            public final PerAnnouncementProto clear() {
                clearId();
                clearStartTime();
                clearEndTime();
                clearGap();
                clearContent();
                this.cachedSize = -1;
                return this;
            }

            public PerAnnouncementProto clearContent() {
                this.hasContent = false;
                this.content_ = "";
                return this;
            }

            public PerAnnouncementProto clearEndTime() {
                this.hasEndTime = false;
                this.endTime_ = 0;
                return this;
            }

            public PerAnnouncementProto clearGap() {
                this.hasGap = false;
                this.gap_ = 0;
                return this;
            }

            public PerAnnouncementProto clearId() {
                this.hasId = false;
                this.id_ = 0;
                return this;
            }

            public PerAnnouncementProto clearStartTime() {
                this.hasStartTime = false;
                this.startTime_ = 0;
                return this;
            }

            /**
             * Computes only when no size is cached; setters do not reset cachedSize.
             */
            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            public String getContent() {
                return this.content_;
            }

            public long getEndTime() {
                return this.endTime_;
            }

            public int getGap() {
                return this.gap_;
            }

            public int getId() {
                return this.id_;
            }

            /**
             * Adds each set field's tag byte and value length. For id 7 and content "hi",
             * computeInt32Size gives 1 + 1 and computeStringSize gives 1 + 1 + 2, so the total is
             * 6. A negative id, gap or time takes 10 varint bytes.
             */
            public int getSerializedSize() {
                int size = 0;
                if (hasId()) {
                    size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
                }
                if (hasStartTime()) {
                    size += CodedOutputStreamMicro.computeInt64Size(2, getStartTime());
                }
                if (hasEndTime()) {
                    size += CodedOutputStreamMicro.computeInt64Size(3, getEndTime());
                }
                if (hasGap()) {
                    size += CodedOutputStreamMicro.computeInt32Size(4, getGap());
                }
                if (hasContent()) {
                    size += CodedOutputStreamMicro.computeStringSize(5, getContent());
                }
                this.cachedSize = size;
                return size;
            }

            public long getStartTime() {
                return this.startTime_;
            }

            public boolean hasContent() {
                return this.hasContent;
            }

            public boolean hasEndTime() {
                return this.hasEndTime;
            }

            public boolean hasGap() {
                return this.hasGap;
            }

            public boolean hasId() {
                return this.hasId;
            }

            public boolean hasStartTime() {
                return this.hasStartTime;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until end of input or until parseUnknownField reports false, and each
             * field keeps the last value seen. Tags 8, 16, 24 and 32 are fields 1 to 4 as varints
             * (field << 3), and 42 is field 5 length-delimited (5 << 3 | 2).
             */
            public PerAnnouncementProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 8:
                            setId(input.readInt32());
                            continue;
                        case 16:
                            setStartTime(input.readInt64());
                            continue;
                        case 24:
                            setEndTime(input.readInt64());
                            continue;
                        case 32:
                            setGap(input.readInt32());
                            continue;
                        case 42:
                            setContent(input.readString());
                            continue;
                        default:
                            // Unknown fields are skipped and parsing goes on; a false result ends
                            // the loop.
                            if (!parseUnknownField(input, tag)) {
                                break;
                            }
                            continue;
                    }
                    return this;
                }
            }

            public PerAnnouncementProto setContent(String value) {
                this.hasContent = true;
                this.content_ = value;
                return this;
            }

            public PerAnnouncementProto setEndTime(long value) {
                this.hasEndTime = true;
                this.endTime_ = value;
                return this;
            }

            public PerAnnouncementProto setGap(int value) {
                this.hasGap = true;
                this.gap_ = value;
                return this;
            }

            public PerAnnouncementProto setId(int value) {
                this.hasId = true;
                this.id_ = value;
                return this;
            }

            public PerAnnouncementProto setStartTime(long value) {
                this.hasStartTime = true;
                this.startTime_ = value;
                return this;
            }

            /**
             * Writes set fields in field-number order, matching the sizes summed in
             * getSerializedSize.
             */
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasId()) {
                    output.writeInt32(1, getId());
                }
                if (hasStartTime()) {
                    output.writeInt64(2, getStartTime());
                }
                if (hasEndTime()) {
                    output.writeInt64(3, getEndTime());
                }
                if (hasGap()) {
                    output.writeInt32(4, getGap());
                }
                if (hasContent()) {
                    output.writeString(5, getContent());
                }
            }
        }

        /**
         * Relies on the field initializers: an empty list, an unset false flag and cachedSize -1.
         */
        public AnnouncementProto() {
        }

        public static AnnouncementProto parseFrom(CodedInputStreamMicro inputStreamMicro) throws IOException {
            return new AnnouncementProto().mergeFrom(inputStreamMicro);
        }

        public static AnnouncementProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (AnnouncementProto) new AnnouncementProto().mergeFrom(data);
        }

        /**
         * Rejects null, then swaps the empty sentinel for a new ArrayList before the first add,
         * since the immutable list cannot grow. Entries keep insertion order and duplicates are
         * allowed.
         */
        public AnnouncementProto addAnnouncements(PerAnnouncementProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (this.announcements_.isEmpty()) {
                this.announcements_ = new ArrayList();
            }
            this.announcements_.add(value);
            return this;
        }

        /**
         * Empties the list, unsets the result flag and invalidates the cached size.
         */
        public final AnnouncementProto clear() {
            clearAnnouncements();
            clearHasResult();
            this.cachedSize = -1;
            return this;
        }

        public AnnouncementProto clearAnnouncements() {
            this.announcements_ = Collections.emptyList();
            return this;
        }

        public AnnouncementProto clearHasResult() {
            this.hasHasResult = false;
            this.hasResult_ = false;
            return this;
        }

        public PerAnnouncementProto getAnnouncements(int index) {
            return this.announcements_.get(index);
        }

        public int getAnnouncementsCount() {
            return this.announcements_.size();
        }

        /**
         * Returns the backing list itself, so it is the immutable empty list before the first
         * addAnnouncements.
         */
        public List<PerAnnouncementProto> getAnnouncementsList() {
            return this.announcements_;
        }

        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public boolean getHasResult() {
            return this.hasResult_;
        }

        /**
         * Each entry costs a tag byte, a varint length and its own serialized size, and computing
         * it refreshes the entry's cachedSize. An entry holding only id 7 has a 2-byte body, so it
         * costs 1 + 1 + 2 = 4; two such entries plus a set result flag (1 + 1) give 10.
         */
        public int getSerializedSize() {
            int dataSize = 0;
            for (PerAnnouncementProto element : getAnnouncementsList()) {
                dataSize += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            int size = dataSize + 0;
            if (hasHasResult()) {
                size += CodedOutputStreamMicro.computeBoolSize(2, getHasResult());
            }
            this.cachedSize = size;
            return size;
        }

        public boolean hasHasResult() {
            return this.hasHasResult;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Each tag-10 entry is parsed into a fresh PerAnnouncementProto and appended, so merging
         * again adds to the existing list; tag 16 is field 2 as a varint. The loop ends on tag 0
         * at end of input or when parseUnknownField reports false.
         */
        public AnnouncementProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        PerAnnouncementProto element = new PerAnnouncementProto();
                        input.readMessage(element);
                        addAnnouncements(element);
                        continue;
                    case 16:
                        setHasResult(input.readBool());
                        continue;
                    default:
                        if (!parseUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }

        /**
         * Rejects null and replaces an existing index only; it does not grow the list, so the
         * index must be below getAnnouncementsCount.
         */
        public AnnouncementProto setAnnouncements(int index, PerAnnouncementProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.announcements_.set(index, value);
            return this;
        }

        /**
         * Sets the presence flag as well, so even a false value is written as field 2.
         */
        public AnnouncementProto setHasResult(boolean value) {
            this.hasHasResult = true;
            this.hasResult_ = value;
            return this;
        }

        /**
         * Writes every entry as a length-delimited field 1 in list order, then the flag if it is
         * set, mirroring getSerializedSize.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (PerAnnouncementProto element : getAnnouncementsList()) {
                output.writeMessage(1, element);
            }
            if (hasHasResult()) {
                output.writeBool(2, getHasResult());
            }
        }
    }
}
