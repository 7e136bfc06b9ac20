/*
 * Defines three protobuf-micro messages for trial progress: a per-user record with two repeated
 * int32 lists and a repeated list of fight entries, a fight entry with three optional scalar
 * fields, and an update message that carries only a list of fight entries. Both list messages nest
 * TrialFightInfoProto, reading each entry with readMessage and writing it with writeMessage. Each
 * message keeps its fields in private members, reads them in mergeFrom by switching on the raw
 * wire tag, and writes them in field-number order in writeTo. getSerializedSize stores its result
 * in cachedSize, and getCachedSize reuses that value while it is non-negative.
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
 * Holder class with a private constructor, so only the nested message classes are used.
 */
public final class UserTrialInstanceBuffer {

    private UserTrialInstanceBuffer() {
    }

    /**
     * Per-user trial record: fields 1 and 2 are repeated int32 values, and field 3 is a repeated
     * embedded TrialFightInfoProto. Each list starts as the shared immutable empty list and is
     * swapped for an ArrayList on the first add.
     */
    public static final class UserTrialInstanceProto extends MessageMicro {
        public static final int PASSCHECKPOINT_FIELD_NUMBER = 2;
        public static final int PASSTRIALINSTANCE_FIELD_NUMBER = 1;
        public static final int TRIALFIGHTINFO_FIELD_NUMBER = 3;
        private List<Integer> passTrialInstance_ = Collections.emptyList();
        private List<Integer> passCheckpoint_ = Collections.emptyList();
        private List<TrialFightInfoProto> trialFightInfo_ = Collections.emptyList();
        /**
         * -1 marks the size as not yet computed; getSerializedSize overwrites it and clear() sets
         * it back to -1.
         */
        private int cachedSize = -1;

        /**
         * Builds a fresh message and reads the stream until end of input, or until
         * parseUnknownField refuses a tag.
         */
        public static UserTrialInstanceProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new UserTrialInstanceProto().mergeFrom(input);
        }

        /**
         * Delegates to the inherited byte-array mergeFrom, which returns the base MessageMicro
         * type, hence the cast back.
         */
        public static UserTrialInstanceProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (UserTrialInstanceProto) new UserTrialInstanceProto().mergeFrom(data);
        }

        public UserTrialInstanceProto addPassCheckpoint(int value) {
            // The initial list is Collections.emptyList(), which rejects add, so an empty list is
            // replaced by a new ArrayList before the first element goes in.
            if (passCheckpoint_.isEmpty()) {
                passCheckpoint_ = new ArrayList<Integer>();
            }
            passCheckpoint_.add(value);
            return this;
        }

        public UserTrialInstanceProto addPassTrialInstance(int value) {
            if (passTrialInstance_.isEmpty()) {
                passTrialInstance_ = new ArrayList<Integer>();
            }
            passTrialInstance_.add(value);
            return this;
        }

        public UserTrialInstanceProto addTrialFightInfo(TrialFightInfoProto value) {
            // Null is rejected before the list is touched, so a failed call leaves the message
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            if (trialFightInfo_.isEmpty()) {
                trialFightInfo_ = new ArrayList<TrialFightInfoProto>();
            }
            trialFightInfo_.add(value);
            return this;
        }

        public final UserTrialInstanceProto clear() {
            clearPassTrialInstance();
            clearPassCheckpoint();
            clearTrialFightInfo();
            cachedSize = -1;
            return this;
        }

        /**
         * Reverting to the shared empty list means the next add allocates a new ArrayList instead
         * of mutating a list a caller may still hold from the getter.
         */
        public UserTrialInstanceProto clearPassCheckpoint() {
            passCheckpoint_ = Collections.emptyList();
            return this;
        }

        public UserTrialInstanceProto clearPassTrialInstance() {
            passTrialInstance_ = Collections.emptyList();
            return this;
        }

        public UserTrialInstanceProto clearTrialFightInfo() {
            trialFightInfo_ = Collections.emptyList();
            return this;
        }

        /**
         * Computes the size only while cachedSize is negative, which is the case before the first
         * size computation and after clear().
         */
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getPassCheckpoint(int index) {
            return passCheckpoint_.get(index);
        }

        public int getPassCheckpointCount() {
            return passCheckpoint_.size();
        }

        /**
         * Returns the live backing list, not a copy; before the first add it is the immutable
         * empty list, so callers cannot add through it.
         */
        public List<Integer> getPassCheckpointList() {
            return passCheckpoint_;
        }

        public int getPassTrialInstance(int index) {
            return passTrialInstance_.get(index);
        }

        public int getPassTrialInstanceCount() {
            return passTrialInstance_.size();
        }

        public List<Integer> getPassTrialInstanceList() {
            return passTrialInstance_;
        }

        /**
         * Sums the exact length that writeTo emits. Each int32 element costs its varint length
         * plus one tag byte, because tags 8 and 16 each fit in one byte; negative values take ten
         * bytes. Example: passTrialInstance [5, 300] gives 1 + 2 data bytes plus 2 tag bytes, for
         * 5.
         */
        public int getSerializedSize() {
            int passCheckpointSizeNoTag = 0;
            int size = 0;
            int dataSize = 0;
            for (Integer element : getPassTrialInstanceList()) {
                dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
            }
            size += dataSize;
            // Adds one tag byte for each element of field 1.
            int size2 = size + (getPassTrialInstanceList().size() * 1);
            for (Integer element2 : getPassCheckpointList()) {
                passCheckpointSizeNoTag += CodedOutputStreamMicro.computeInt32SizeNoTag(element2);
            }
            size = (size2 + passCheckpointSizeNoTag) + (getPassCheckpointList().size() * 1);
            // Each entry adds its one-byte tag 26, a varint length prefix and the nested message's
            // own encoded size, all counted by computeMessageSize for field 3.
            Iterator it = getTrialFightInfoList().iterator();
            while (it.hasNext()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, (TrialFightInfoProto)it.next());
            }
            // Cached so that getCachedSize can answer without recounting; the adders and setters
            // leave this value as it is, and only clear() resets it.
            this.cachedSize = size;
            return size;
        }

        public TrialFightInfoProto getTrialFightInfo(int index) {
            return trialFightInfo_.get(index);
        }

        public int getTrialFightInfoCount() {
            return trialFightInfo_.size();
        }

        public List<TrialFightInfoProto> getTrialFightInfoList() {
            return trialFightInfo_;
        }

        /**
         * Always true because none of the three fields is required.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads until readTag returns 0 at the end of input. Each value is appended, so merging
         * into a message that already has entries extends its lists instead of replacing them.
         */
        public UserTrialInstanceProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    switch (tag) {
                        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); 16 is field 2
                        // in the same way; 26 is field 3, length-delimited (3 << 3 | 2).
                        case 8:
                            addPassTrialInstance(input.readInt32());
                            break;
                        case 16:
                            addPassCheckpoint(input.readInt32());
                            break;
                        case 26:
                            // A fresh entry is filled by readMessage, which reads the length
                            // prefix and keeps the nested parse within those bytes, and is then
                            // appended.
                            TrialFightInfoProto localTrialFightInfoProto = new TrialFightInfoProto();
                            input.readMessage(localTrialFightInfoProto);
                            addTrialFightInfo(localTrialFightInfoProto);
                            break;
                        default:
                            // parseUnknownField skips unrecognised tags; when it returns false,
                            // parsing stops and returns what has been read so far.
                            if (parseUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Replaces an element that already exists and does not grow the list, so the index must
         * come from an earlier add or parse.
         */
        public UserTrialInstanceProto setPassCheckpoint(int index, int value) {
            passCheckpoint_.set(index, value);
            return this;
        }

        public UserTrialInstanceProto setPassTrialInstance(int index, int value) {
            passTrialInstance_.set(index, value);
            return this;
        }

        public UserTrialInstanceProto setTrialFightInfo(int index, TrialFightInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            trialFightInfo_.set(index, value);
            return this;
        }

        /**
         * Writes every element with its own tag in field order 1, 2, 3, which matches the byte
         * count from getSerializedSize.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (Integer element : getPassTrialInstanceList()) {
                output.writeInt32(1, element);
            }
            for (Integer element2 : getPassCheckpointList()) {
                output.writeInt32(2, element2);
            }
            for (TrialFightInfoProto element3 : getTrialFightInfoList()) {
                output.writeMessage(3, element3);
            }
        }
    }

    /**
     * Single fight entry: trial id (field 1, int32), used times (field 2, int32) and attack time
     * (field 3, int64), each paired with a presence flag.
     */
    public static final class TrialFightInfoProto extends MessageMicro {
        public static final int ATTACKTIME_FIELD_NUMBER = 3;
        public static final int TRIALID_FIELD_NUMBER = 1;
        public static final int USEDTIMES_FIELD_NUMBER = 2;
        /**
         * The presence flags decide what writeTo emits. A field explicitly set to 0 is still
         * written, while an unset field, which also reads as 0, is not.
         */
        private boolean hasAttackTime;
        private boolean hasTrialId;
        private boolean hasUsedTimes;
        private int trialId_ = 0;
        private int usedTimes_ = 0;
        private long attackTime_ = 0;
        private int cachedSize = -1;

        public static TrialFightInfoProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new TrialFightInfoProto().mergeFrom(input);
        }

        public static TrialFightInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (TrialFightInfoProto) new TrialFightInfoProto().mergeFrom(data);
        }

        /**
         * Each clear method drops the presence flag and restores the 0 default; cachedSize is
         * reset here so that getCachedSize recounts.
         */
        public final TrialFightInfoProto clear() {
            clearTrialId();
            clearUsedTimes();
            clearAttackTime();
            cachedSize = -1;
            return this;
        }

        public TrialFightInfoProto clearAttackTime() {
            hasAttackTime = false;
            attackTime_ = 0;
            return this;
        }

        public TrialFightInfoProto clearTrialId() {
            hasTrialId = false;
            trialId_ = 0;
            return this;
        }

        public TrialFightInfoProto clearUsedTimes() {
            hasUsedTimes = false;
            usedTimes_ = 0;
            return this;
        }

        public long getAttackTime() {
            return attackTime_;
        }

        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * Only fields whose flag is set add to the size. Example: trialId 7 alone gives one tag
         * byte plus one varint byte, 2 in total; also setting usedTimes 200 adds 1 + 2, for 5.
         */
        public int getSerializedSize() {
            int size = hasTrialId() ? CodedOutputStreamMicro.computeInt32Size(1, getTrialId()) + 0 : 0;
            if (hasUsedTimes()) {
                size += CodedOutputStreamMicro.computeInt32Size(2, getUsedTimes());
            }
            if (hasAttackTime()) {
                // computeInt64Size covers the whole long; a value of 2^35 or above needs six or
                // more varint bytes after the one-byte tag.
                size += CodedOutputStreamMicro.computeInt64Size(3, getAttackTime());
            }
            this.cachedSize = size;
            return size;
        }

        public int getTrialId() {
            return trialId_;
        }

        public int getUsedTimes() {
            return usedTimes_;
        }

        public boolean hasAttackTime() {
            return hasAttackTime;
        }

        public boolean hasTrialId() {
            return hasTrialId;
        }

        public boolean hasUsedTimes() {
            return hasUsedTimes;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type. A repeated tag
         * overwrites the earlier value, because each case calls a setter.
         */
        public TrialFightInfoProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    switch (tag) {
                        case 8:
                            setTrialId(input.readInt32());
                            break;
                        case 16:
                            setUsedTimes(input.readInt32());
                            break;
                        case 24:
                            setAttackTime(input.readInt64());
                            break;
                        default:
                            if (parseUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Each setter marks its field present as well as storing the value, so the field is
         * included in size and output from then on.
         */
        public TrialFightInfoProto setAttackTime(long value) {
            hasAttackTime = true;
            attackTime_ = value;
            return this;
        }

        public TrialFightInfoProto setTrialId(int value) {
            hasTrialId = true;
            trialId_ = value;
            return this;
        }

        public TrialFightInfoProto setUsedTimes(int value) {
            hasUsedTimes = true;
            usedTimes_ = value;
            return this;
        }

        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasTrialId()) {
                output.writeInt32(1, getTrialId());
            }
            if (hasUsedTimes()) {
                output.writeInt32(2, getUsedTimes());
            }
            if (hasAttackTime()) {
                output.writeInt64(3, getAttackTime());
            }
        }
    }

    /**
     * Update message that holds only a repeated list of fight entries under field 1, with the same
     * lazy-list and size-caching scheme as UserTrialInstanceProto.
     */
    public static final class TrialFightInfoUpdateProto extends MessageMicro {
        public static final int INFO_FIELD_NUMBER = 1;
        private List<TrialFightInfoProto> info_ = Collections.emptyList();
        private int cachedSize = -1;

        public static TrialFightInfoUpdateProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new TrialFightInfoUpdateProto().mergeFrom(input);
        }

        public static TrialFightInfoUpdateProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (TrialFightInfoUpdateProto) new TrialFightInfoUpdateProto().mergeFrom(data);
        }

        public TrialFightInfoUpdateProto addInfo(TrialFightInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            if (info_.isEmpty()) {
                info_ = new ArrayList<TrialFightInfoProto>();
            }
            info_.add(value);
            return this;
        }

        public final TrialFightInfoUpdateProto clear() {
            clearInfo();
            cachedSize = -1;
            return this;
        }

        public TrialFightInfoUpdateProto clearInfo() {
            info_ = Collections.emptyList();
            return this;
        }

        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public TrialFightInfoProto getInfo(int index) {
            return info_.get(index);
        }

        public int getInfoCount() {
            return info_.size();
        }

        public List<TrialFightInfoProto> getInfoList() {
            return info_;
        }

        /**
         * Each entry costs one byte for tag 10, its length varint and its own encoded size; an
         * empty list yields 0.
         */
        public int getSerializedSize() {
            int size = 0;
            Iterator it = getInfoList().iterator();
            while (it.hasNext()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, (TrialFightInfoProto)it.next());
            }
            this.cachedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            return true;
        }

        public TrialFightInfoUpdateProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    switch (tag) {
                        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                        case 10:
                            TrialFightInfoProto localTrialFightInfoProto = new TrialFightInfoProto();
                            input.readMessage(localTrialFightInfoProto);
                            addInfo(localTrialFightInfoProto);
                            break;
                        default:
                            if (parseUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Null is refused, and the index must already exist in the list.
         */
        public TrialFightInfoUpdateProto setInfo(int index, TrialFightInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            info_.set(index, value);
            return this;
        }

        /**
         * Writes the entries in list order, each as tag 10 followed by its length and body.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            for (TrialFightInfoProto element : getInfoList()) {
                output.writeMessage(1, element);
            }
        }
    }
}
