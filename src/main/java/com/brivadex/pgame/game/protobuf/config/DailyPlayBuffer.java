/*
 * Defines the protobuf-micro message for a daily-play config entry: an id, a description, a
 * repeated list of nested reward records and a times count, where each RewardDescProto holds a
 * reward type, id and count. Each scalar field pairs its value with a has-flag that setters raise
 * and clear methods lower, and only flagged fields are sized or written. mergeFrom reads tags
 * until end of input and sends each known tag to a setter, or, for drops, builds a
 * RewardDescProto, fills it through readMessage and appends it. getSerializedSize walks the same
 * fields in the same order as writeTo and stores its total in cachedSize, which getCachedSize
 * reuses.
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

/**
 * Holder class only: the private constructor prevents instances, and the messages live as nested
 * types.
 */
public final class DailyPlayBuffer {
    private DailyPlayBuffer() {
    }

    /**
     * Message for one daily-play entry; the field numbers 1 to 4 are also hard-coded as wire tags
     * in mergeFrom and as numbers in getSerializedSize and writeTo, so changing a constant alone
     * does not change the encoding.
     */
    public static final class DailyPlayProto extends MessageMicro {

        public static final int ID_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 2;
        public static final int DROP_FIELD_NUMBER = 3;
        public static final int TIMES_FIELD_NUMBER = 4;

        /**
         * Starts from an empty message and fills it from the stream until end of input, or until
         * parseUnknownField declines a tag.
         */
        public static DailyPlayProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new DailyPlayProto().mergeFrom(input);
        }

        /**
         * mergeFrom(byte[]) comes from MessageMicro and returns the base type, hence the cast;
         * malformed bytes surface as InvalidProtocolBufferMicroException.
         */
        public static DailyPlayProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (DailyPlayProto) new DailyPlayProto().mergeFrom(data);
        }

        /**
         * Raised by setId or by parsing tag 8; an id of 0 with the flag down is left off the wire,
         * while 0 with the flag up is written.
         */
        private boolean hasId;
        private int id_ = 0;

        public boolean hasId() {
            return this.hasId;
        }

        /**
         * Lowers the flag and restores 0, so getId returns 0 and writeTo skips the field.
         */
        public DailyPlayProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public int getId() {
            return this.id_;
        }

        public DailyPlayProto setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        private boolean hasDesc;
        private String desc_ = "";

        public boolean hasDesc() {
            return this.hasDesc;
        }

        public DailyPlayProto clearDesc() {
            this.hasDesc = false;
            this.desc_ = "";
            return this;
        }

        public String getDesc() {
            return this.desc_;
        }

        public DailyPlayProto setDesc(String value) {
            this.hasDesc = true;
            this.desc_ = value;
            return this;
        }

        /**
         * Starts as the shared immutable empty list; addDrop swaps in a fresh ArrayList on the
         * first add, and clearDrop puts the empty list back instead of emptying the ArrayList.
         */
        private List<RewardDescProto> drop_ = Collections.emptyList();

        /**
         * Returns the internal list itself, so changes made through it change this message; while
         * it is empty it is the immutable list and rejects additions.
         */
        public List<RewardDescProto> getDropList() {
            return this.drop_;
        }

        public int getDropCount() {
            return this.drop_.size();
        }

        public RewardDescProto getDrop(int index) {
            return this.drop_.get(index);
        }

        /**
         * Only replaces an element at an index that already exists and never grows the list; use
         * addDrop to append. Null is rejected before the list is touched.
         */
        public DailyPlayProto setDrop(int index, RewardDescProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.drop_.set(index, value);
            return this;
        }

        public DailyPlayProto addDrop(RewardDescProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Any empty list, including the immutable initial one, is replaced here so that add is
            // never called on Collections.emptyList.
            if (this.drop_.isEmpty()) {
                this.drop_ = new ArrayList<RewardDescProto>();
            }
            this.drop_.add(value);
            return this;
        }

        public DailyPlayProto clearDrop() {
            this.drop_ = Collections.emptyList();
            return this;
        }

        private boolean hasTimes;
        private int times_ = 0;

        public boolean hasTimes() {
            return this.hasTimes;
        }

        public DailyPlayProto clearTimes() {
            this.hasTimes = false;
            this.times_ = 0;
            return this;
        }

        public int getTimes() {
            return this.times_;
        }

        public DailyPlayProto setTimes(int value) {
            this.hasTimes = true;
            this.times_ = value;
            return this;
        }

        /**
         * Resets every field and sets cachedSize to -1 so the next getCachedSize recomputes
         * instead of returning the size of the old contents.
         */
        public final DailyPlayProto clear() {
            clearId();
            clearDesc();
            clearDrop();
            clearTimes();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Only the nested rewards can make this false, since each RewardDescProto needs all three
         * of its fields; an empty drop list yields true, and id, desc and times are not checked.
         */
        public final boolean isInitialized() {
            for (RewardDescProto element : getDropList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public DailyPlayProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits plus the wire type: 8 is field
                // 1 as a varint, 18 field 2 length-delimited, 26 field 3 length-delimited and 32
                // field 4 as a varint; 0 marks end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are handed to the base class; a false result stops parsing
                        // and returns what has been read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Scalar tags overwrite any earlier value, so the last occurrence in the
                        // input wins.
                        setId(input.readInt32());
                        break;
                    }
                    case 18: {
                        setDesc(input.readString());
                        break;
                    }
                    case 26: {
                        // Each tag 26 appends one reward, so drops build up in wire order, and
                        // merging into a message that already has drops adds to them rather than
                        // replacing them.
                        RewardDescProto RewardDescProto_value =
                                new RewardDescProto();
                        input.readMessage(RewardDescProto_value);
                        addDrop(RewardDescProto_value);
                        break;
                    }
                    case 32: {
                        // As the last case this needs no break: control leaves the switch and the
                        // loop reads the next tag.
                        setTimes(input.readInt32());
                    }
                }
            }
        }

        /**
         * -1 means not yet computed; each getSerializedSize call stores its fresh total here.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            // Computes only while the cache is -1 and otherwise returns the stored total; setters
            // do not reset it, so it holds whatever the latest getSerializedSize call or clear
            // left.
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        @Override
        public int getSerializedSize() {
            // Each flagged scalar adds one tag byte plus its encoded value; for example id 5 alone
            // costs 1 tag byte and 1 varint byte, 2 in all.
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasDesc()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getDesc());
            }
            // Each drop adds one tag byte, a length prefix and the reward's own encoded size.
            for (RewardDescProto element : getDropList()) {
                size +=
                        CodedOutputStreamMicro.computeMessageSize(3, element);
            }

            if (hasTimes()) {
                size += CodedOutputStreamMicro.computeInt32Size(4, getTimes());
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Writes in ascending field number, matching getSerializedSize; unflagged scalars and
            // an empty drop list emit nothing, so a message with nothing set encodes to zero
            // bytes.
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasDesc()) {
                output.writeString(2, getDesc());
            }
            for (RewardDescProto element : getDropList()) {
                output.writeMessage(3, element);
            }
            if (hasTimes()) {
                output.writeInt32(4, getTimes());
            }
        }

        /**
         * Nested reward record of type, id and count, all three of which isInitialized requires.
         */
        public static final class RewardDescProto extends MessageMicro {

            public static final int REWARDTYPE_FIELD_NUMBER = 1;
            public static final int REWARDID_FIELD_NUMBER = 2;
            public static final int REWARDCOUNT_FIELD_NUMBER = 3;

            public static RewardDescProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new RewardDescProto().mergeFrom(input);
            }

            public static RewardDescProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (RewardDescProto) new RewardDescProto().mergeFrom(data);
            }

            private boolean hasRewardType;
            private int rewardType_ = 0;

            public boolean hasRewardType() {
                return this.hasRewardType;
            }

            public RewardDescProto clearRewardType() {
                this.hasRewardType = false;
                this.rewardType_ = 0;
                return this;
            }

            public int getRewardType() {
                return this.rewardType_;
            }

            public RewardDescProto setRewardType(int value) {
                this.hasRewardType = true;
                this.rewardType_ = value;
                return this;
            }

            private boolean hasRewardId;
            private int rewardId_ = 0;

            public boolean hasRewardId() {
                return this.hasRewardId;
            }

            public RewardDescProto clearRewardId() {
                this.hasRewardId = false;
                this.rewardId_ = 0;
                return this;
            }

            public int getRewardId() {
                return this.rewardId_;
            }

            public RewardDescProto setRewardId(int value) {
                this.hasRewardId = true;
                this.rewardId_ = value;
                return this;
            }

            private boolean hasRewardCount;
            private int rewardCount_ = 0;

            public boolean hasRewardCount() {
                return this.hasRewardCount;
            }

            public RewardDescProto clearRewardCount() {
                this.hasRewardCount = false;
                this.rewardCount_ = 0;
                return this;
            }

            public int getRewardCount() {
                return this.rewardCount_;
            }

            public RewardDescProto setRewardCount(int value) {
                this.hasRewardCount = true;
                this.rewardCount_ = value;
                return this;
            }

            public final RewardDescProto clear() {
                clearRewardType();
                clearRewardId();
                clearRewardCount();
                this.cachedSize = -1;
                return this;
            }

            public final boolean isInitialized() {
                // True only when all three fields were set by a setter or by their tags; a value
                // of 0 counts as long as its flag is up.
                return this.hasRewardType && this.hasRewardId && this.hasRewardCount;
            }

            @Override
            public RewardDescProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; 0 ends the message,
                    // including at the end of the length-limited region when it is read through
                    // readMessage.
                    int tag = input.readTag();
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
                            setRewardType(input.readInt32());
                            break;
                        }
                        case 16: {
                            setRewardId(input.readInt32());
                            break;
                        }
                        case 24: {
                            // Falls out of the switch without a break and goes back to the loop
                            // for the next tag.
                            setRewardCount(input.readInt32());
                        }
                    }
                }
            }

            private int cachedSize = -1;

            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            @Override
            public int getSerializedSize() {
                // Each present field costs one tag byte plus its varint; for example type 1, id
                // 300 and count 2 give (1+1)+(1+2)+(1+1) = 7, and a negative int32 takes ten
                // varint bytes.
                int size = 0;
                if (hasRewardType()) {
                    size += CodedOutputStreamMicro
                            .computeInt32Size(1, getRewardType());
                }
                if (hasRewardId()) {
                    size += CodedOutputStreamMicro
                            .computeInt32Size(2, getRewardId());
                }
                if (hasRewardCount()) {
                    size += CodedOutputStreamMicro
                            .computeInt32Size(3, getRewardCount());
                }
                this.cachedSize = size;
                return size;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                // Writes the same fields in the same order that getSerializedSize counts.
                if (hasRewardType()) {
                    output.writeInt32(1, getRewardType());
                }
                if (hasRewardId()) {
                    output.writeInt32(2, getRewardId());
                }
                if (hasRewardCount()) {
                    output.writeInt32(3, getRewardCount());
                }
            }
        }
    }

}
