/*
 * Defines two protobuf-micro messages: SingleDrop, with three optional int32 fields, and
 * InvitaRewardProto, with two optional int32 fields plus a repeated list of SingleDrop embedded as
 * field 3. Parsing reads tags in a loop until tag 0 or an unknown field the base class declines,
 * and routes each known tag to a setter. Writing emits only fields whose has-flag is set, in
 * field-number order, with nested drops written as length-prefixed messages. getSerializedSize
 * must match writeTo byte for byte, and its result is stored in cachedSize for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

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
 * Serves only as a namespace for the nested message classes, so the private constructor prevents
 * instances.
 */
public final class InvitaRewardBuffer {
    private InvitaRewardBuffer() {
    }

    public static final class SingleDrop
            extends MessageMicro {
        public static final int NUM_FIELD_NUMBER = 3;
        public static final int RESOURCEID_FIELD_NUMBER = 2;
        public static final int RESOURCETYPE_FIELD_NUMBER = 1;
        /**
         * Presence flags are kept apart from the values, so a field explicitly set to 0 is still
         * written while an unset field, also 0, is skipped.
         */
        private boolean hasNum;
        private boolean hasResourceId;
        private boolean hasResourceType;
        private int num_ = 0;
        private int resourceId_ = 0;
        private int resourceType_ = 0;
        /**
         * -1 means no size has been computed yet; getSerializedSize fills it and clear resets it.
         */
        private int cachedSize = -1;

        public static SingleDrop parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new SingleDrop().mergeFrom(input);
        }

        public static SingleDrop parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The inherited mergeFrom(byte[]) is typed as the base class, hence the cast.
            return (SingleDrop) new SingleDrop().mergeFrom(data);
        }

        public final SingleDrop clear() {
            clearResourceType();
            clearResourceId();
            clearNum();
            this.cachedSize = -1;
            return this;
        }

        public SingleDrop clearNum() {
            this.hasNum = false;
            this.num_ = 0;
            return this;
        }

        public SingleDrop clearResourceId() {
            this.hasResourceId = false;
            this.resourceId_ = 0;
            return this;
        }

        public SingleDrop clearResourceType() {
            this.hasResourceType = false;
            this.resourceType_ = 0;
            return this;
        }

        /**
         * Computes the size on the first call only; later calls return the stored value even if
         * fields changed since, until getSerializedSize or clear runs again.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public int getNum() {
            return this.num_;
        }

        public int getResourceId() {
            return this.resourceId_;
        }

        public int getResourceType() {
            return this.resourceType_;
        }

        /**
         * Sums the tag-plus-varint sizes of present fields only. For example, resourceType=1,
         * resourceId=100 and num=1 each take one tag byte and one varint byte, giving 6. Under
         * standard protobuf encoding a negative int32 takes 10 varint bytes, so 11 with its tag.
         */
        public int getSerializedSize() {
            int i = 0;
            if (hasResourceType()) {
                i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getResourceType());
            }
            int j = i;
            if (hasResourceId()) {
                j = i + CodedOutputStreamMicro.computeInt32Size(2, getResourceId());
            }
            i = j;
            if (hasNum()) {
                i = j + CodedOutputStreamMicro.computeInt32Size(3, getNum());
            }
            this.cachedSize = i;
            return i;
        }

        public boolean hasNum() {
            return this.hasNum;
        }

        public boolean hasResourceId() {
            return this.hasResourceId;
        }

        public boolean hasResourceType() {
            return this.hasResourceType;
        }

        public final boolean isInitialized() {
            return true;
        }

        public SingleDrop mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            // Reads until tag 0, the end of input; a field seen more than once keeps its last
            // value because each setter overwrites.
            for (; ; ) {
                int i = input.readTag();
                switch (i) {
                    case 0:
                        return this;
                    // Tags are fieldNumber<<3 | wireType, so 8, 16 and 24 are fields 1, 2 and 3 as
                    // varints.
                    case 8:
                        setResourceType(input.readInt32());
                        break;
                    case 16:
                        setResourceId(input.readInt32());
                        break;
                    case 24:
                        setNum(input.readInt32());
                        break;
                    default:
                        // Unrecognised tags go to the base class; when it returns false, parsing
                        // stops and the fields read so far are kept.
                        if (!parseUnknownField(input, i)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public SingleDrop setNum(int value) {
            this.hasNum = true;
            this.num_ = value;
            return this;
        }

        public SingleDrop setResourceId(int value) {
            this.hasResourceId = true;
            this.resourceId_ = value;
            return this;
        }

        public SingleDrop setResourceType(int value) {
            this.hasResourceType = true;
            this.resourceType_ = value;
            return this;
        }

        /**
         * The order and conditions mirror getSerializedSize, so the size computed there matches
         * the bytes written here.
         */
        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            if (hasResourceType()) {
                output.writeInt32(1, getResourceType());
            }
            if (hasResourceId()) {
                output.writeInt32(2, getResourceId());
            }
            if (hasNum()) {
                output.writeInt32(3, getNum());
            }
        }
    }

    public static final class InvitaRewardProto
            extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LIMITLEVEL_FIELD_NUMBER = 2;
        public static final int REWARDCONTENT_FIELD_NUMBER = 3;
        private boolean hasId;
        private boolean hasLimitLevel;
        private int id_ = 0;
        private int limitLevel_ = 0;
        /**
         * Starts as the shared immutable empty list; addRewardContent swaps in an ArrayList on the
         * first add, and clearRewardContent restores the shared list.
         */
        private List<InvitaRewardBuffer.SingleDrop> rewardContent_ = Collections.emptyList();
        private int cachedSize = -1;

        public static InvitaRewardProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new InvitaRewardProto().mergeFrom(input);
        }

        public static InvitaRewardProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (InvitaRewardProto) new InvitaRewardProto().mergeFrom(data);
        }

        /**
         * Rejects null before touching the list. The isEmpty check replaces the immutable empty
         * list with a fresh ArrayList; on an already empty ArrayList it just replaces one empty
         * list with another.
         */
        public InvitaRewardProto addRewardContent(InvitaRewardBuffer.SingleDrop drop) {
            if (drop == null) {
                throw new NullPointerException();
            }
            if (this.rewardContent_.isEmpty()) {
                this.rewardContent_ = new ArrayList<InvitaRewardBuffer.SingleDrop>();
            }
            this.rewardContent_.add(drop);
            return this;
        }

        public final InvitaRewardProto clear() {
            clearId();
            clearLimitLevel();
            clearRewardContent();
            this.cachedSize = -1;
            return this;
        }

        public InvitaRewardProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public InvitaRewardProto clearLimitLevel() {
            this.hasLimitLevel = false;
            this.limitLevel_ = 0;
            return this;
        }

        public InvitaRewardProto clearRewardContent() {
            this.rewardContent_ = Collections.emptyList();
            return this;
        }

        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public int getId() {
            return this.id_;
        }

        public int getLimitLevel() {
            return this.limitLevel_;
        }

        public InvitaRewardBuffer.SingleDrop getRewardContent(int index) {
            return this.rewardContent_.get(index);
        }

        public int getRewardContentCount() {
            return this.rewardContent_.size();
        }

        /**
         * Returns the field itself rather than a copy.
         */
        public List<InvitaRewardBuffer.SingleDrop> getRewardContentList() {
            return this.rewardContent_;
        }

        /**
         * After the two scalars, each drop adds computeMessageSize(3, drop): a tag byte, a varint
         * length and the drop's own size. The loop copies j into i before the exit test, so i ends
         * up holding the full total. For example, id=5 (2 bytes) plus one drop of size 6 (1+1+6=8)
         * gives 10.
         */
        public int getSerializedSize() {
            int i = 0;
            if (hasId()) {
                i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            int j = i;
            if (hasLimitLevel()) {
                j = i + CodedOutputStreamMicro.computeInt32Size(2, getLimitLevel());
            }
            Iterator<InvitaRewardBuffer.SingleDrop> iterator = getRewardContentList().iterator();
            for (; ; ) {
                i = j;
                if (!iterator.hasNext()) {
                    break;
                }
                SingleDrop drop = iterator.next();
                j += CodedOutputStreamMicro.computeMessageSize(3, drop);
            }
            this.cachedSize = i;
            return i;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasLimitLevel() {
            return this.hasLimitLevel;
        }

        /**
         * No field is required, so any state counts as complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        public InvitaRewardProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            for (; ; ) {
                int i = input.readTag();
                switch (i) {
                    case 0:
                        return this;
                    case 8:
                        setId(input.readInt32());
                        break;
                    case 16:
                        setLimitLevel(input.readInt32());
                        break;
                    // 26 is field 3 with wire type 2, which is length-delimited. Each occurrence
                    // is parsed into a new SingleDrop and appended, so repeated entries accumulate
                    // rather than overwrite.
                    case 26:
                        InvitaRewardBuffer.SingleDrop drop = new InvitaRewardBuffer.SingleDrop();
                        input.readMessage(drop);
                        addRewardContent(drop);
                        break;
                    default:
                        if (!parseUnknownField(input, i)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public InvitaRewardProto setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public InvitaRewardProto setLimitLevel(int value) {
            this.hasLimitLevel = true;
            this.limitLevel_ = value;
            return this;
        }

        /**
         * Replaces an existing element, so index must be below getRewardContentCount; null is
         * rejected before the list is touched.
         */
        public InvitaRewardProto setRewardContent(int index, InvitaRewardBuffer.SingleDrop drop) {
            if (drop == null) {
                throw new NullPointerException();
            }
            this.rewardContent_.set(index, drop);
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasLimitLevel()) {
                output.writeInt32(2, getLimitLevel());
            }
            // Each drop is written as its own field-3 entry with a length prefix, in list order,
            // matching the per-drop sum in getSerializedSize.
            Iterator<InvitaRewardBuffer.SingleDrop> iterator = getRewardContentList().iterator();
            while (iterator.hasNext()) {
                SingleDrop drop = iterator.next();
                output.writeMessage(3, drop);
            }
        }
    }
}
